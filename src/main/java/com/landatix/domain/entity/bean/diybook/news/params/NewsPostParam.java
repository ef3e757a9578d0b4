/*
 * Collects the values for one post in a single object: a deptId, url, two image strings, title,
 * subtitle and several int and long settings. All fields are mutable, none is checked, and none
 * has a default beyond Java's own.
 */
package com.landatix.domain.entity.bean.diybook.news.params;

/**
 * 发布新闻参数
 */
public class NewsPostParam {

    private long deptId;
    private String url;
    private String bigImg;
    private String smallImg;
    /**
     * isTop is an int rather than a boolean, so any int value can be stored. Its getter is
     * therefore getIsTop, not an is-prefixed boolean getter.
     */
    private int isTop;
    private String title;
    private String subtitle;
    /**
     * sendType is a bare int and planTime is a raw long. Nothing here ties planTime to a
     * particular sendType value, so both stay exactly as set.
     */
    private int sendType;
    private long planTime;
    private int userType;
    /**
     * topExpireTime is stored independently of isTop; setting isTop to 0 does not clear it.
     */
    private long topExpireTime;

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public long getPlanTime() {
        return planTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getTopExpireTime() {
        return topExpireTime;
    }

    public void setTopExpireTime(long topExpireTime) {
        this.topExpireTime = topExpireTime;
    }
}
