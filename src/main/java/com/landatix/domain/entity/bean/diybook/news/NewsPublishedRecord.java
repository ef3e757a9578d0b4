/*
 * Holds one record with a fixed long id and settable name, thumbnail, url, deptName, userType, an
 * existRes flag and a date.
 */
package com.landatix.domain.entity.bean.diybook.news;

/**
 * 新闻发布记录
 */
public class NewsPublishedRecord {

    private final long id;
    private String name;
    private String thumbnail;
    private String url;
    /**
     * deptName is stored as a copied string, not as an id. It does not follow later changes to a
     * Dept's name.
     */
    private String deptName;
    /**
     * userType is a bare int, and no values for it are defined here.
     */
    private int userType;
    /**
     * existRes defaults to false when never set.
     */
    private boolean existRes;
    private long date;

    public NewsPublishedRecord(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isExistRes() {
        return existRes;
    }

    public void setExistRes(boolean existRes) {
        this.existRes = existRes;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
