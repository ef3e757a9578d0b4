/*
 * Flat record of sixteen fields. It joins several ids (its own, functionId, resConnId, resId and
 * themeId), display strings, a url and a path, three int codes, a date and two booleans. Nothing
 * ties the fields together: setting resId leaves resConnId untouched, and the two free flags are
 * read independently through isFreeOfFunction and isFreeOfRes. Every setter stores its argument as
 * given, with no range or null checks.
 */
package com.landatix.domain.entity.bean;

/**
 * 下载记录实体
 */
public class DownloadEntity {

    private long id;
    private long functionId;
    private long resConnId;
    private long resId;
    private String img;
    private String name;
    /**
     * url and path are both stored as given; this class never fills path from url.
     */
    private String url;
    private String path;
    /**
     * themeType, type and subtype are raw ints with no range check, so any value is accepted.
     */
    private int themeType;
    private int type;
    private int subtype;
    /**
     * date is a raw long; no unit or time zone is applied here.
     */
    private long date;
    private long themeId;
    private String domeUrl;
    /**
     * Boolean fields default to false, so both is-getters read false until their setters are
     * called.
     */
    private boolean freeOfFunction;
    private boolean freeOfRes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getResConnId() {
        return resConnId;
    }

    public void setResConnId(long resConnId) {
        this.resConnId = resConnId;
    }

    public long getResId() {
        return resId;
    }

    public void setResId(long resId) {
        this.resId = resId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getDomeUrl() {
        return domeUrl;
    }

    public void setDomeUrl(String domeUrl) {
        this.domeUrl = domeUrl;
    }

    public boolean isFreeOfFunction() {
        return freeOfFunction;
    }

    public void setFreeOfFunction(boolean freeOfFunction) {
        this.freeOfFunction = freeOfFunction;
    }

    public boolean isFreeOfRes() {
        return freeOfRes;
    }

    public void setFreeOfRes(boolean freeOfRes) {
        this.freeOfRes = freeOfRes;
    }
}
