/*
 * Mutable holder of share-related strings: one field per content category plus four storage and
 * address settings, each behind a plain getter and setter pair. Nothing here validates, combines
 * or defaults the values, so every field reads null until its setter runs, and a setter stores
 * null or empty text unchanged. The class carries no greenDAO annotation, so unlike the annotated
 * beans in this package that library does not map it to a table.
 */
package com.landatix.data.db.bean;

public class ShareSettings {

    /**
     * Per-category share values; no method reads one field to fill another, so each must be set on
     * its own.
     */
    private String diySharePic;
    private String diyShareRes;
    private String mvShareRes;
    private String storyShareRes;
    private String danceShareRes;
    private String fingerShareRes;
    private String bookShareRes;
    private String pictureRoleShareRes;

    /**
     * Kept apart from the share fields; no method derives any of these four from the others, so
     * callers must pass each one in separately.
     */
    private String bucketName;
    private String endpoint;
    private String shareFileDomain;
    private String stsUrl;

    public String getStsUrl() {
        return stsUrl;
    }

    public void setStsUrl(String stsUrl) {
        this.stsUrl = stsUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getShareFileDomain() {
        return shareFileDomain;
    }

    public void setShareFileDomain(String shareFileDomain) {
        this.shareFileDomain = shareFileDomain;
    }

    public String getDiySharePic() {
        return diySharePic;
    }

    public void setDiySharePic(String diySharePic) {
        this.diySharePic = diySharePic;
    }

    public String getDiyShareRes() {
        return diyShareRes;
    }

    public void setDiyShareRes(String diyShareRes) {
        this.diyShareRes = diyShareRes;
    }

    public String getMvShareRes() {
        return mvShareRes;
    }

    public void setMvShareRes(String mvShareRes) {
        this.mvShareRes = mvShareRes;
    }

    public String getStoryShareRes() {
        return storyShareRes;
    }

    public void setStoryShareRes(String storyShareRes) {
        this.storyShareRes = storyShareRes;
    }

    public String getDanceShareRes() {
        return danceShareRes;
    }

    public void setDanceShareRes(String danceShareRes) {
        this.danceShareRes = danceShareRes;
    }

    public String getFingerShareRes() {
        return fingerShareRes;
    }

    public void setFingerShareRes(String fingerShareRes) {
        this.fingerShareRes = fingerShareRes;
    }

    public String getBookShareRes() {
        return bookShareRes;
    }

    public void setBookShareRes(String bookShareRes) {
        this.bookShareRes = bookShareRes;
    }

    public String getPictureRoleShareRes() {
        return pictureRoleShareRes;
    }

    public void setPictureRoleShareRes(String pictureRoleShareRes) {
        this.pictureRoleShareRes = pictureRoleShareRes;
    }
}
