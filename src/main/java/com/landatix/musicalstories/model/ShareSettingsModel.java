/*
 * Mutable holder for sharing configuration given as plain strings. It holds an STS URL, a bucket
 * name, an endpoint and a share file domain. It also holds one diy share picture and a share
 * resource string for each kind of content: diy, mv, story, dance, finger, book and picture-role.
 * It parses, validates and combines nothing, so every field reads null until its setter runs.
 */
package com.landatix.musicalstories.model;

public class ShareSettingsModel {

    private String stsUrl;
    private String bucketName;
    private String endpoint;
    /**
     * Kept apart from the resource fields below. No method here joins this domain with them, so
     * whether those values are relative or absolute depends only on what was stored.
     */
    private String shareFileDomain;
    private String diySharePic;
    private String diyShareRes;
    private String mvShareRes;
    private String storyShareRes;
    private String danceShareRes;
    private String fingerShareRes;
    private String bookShareRes;
    /**
     * Last of the per-kind resource strings. There is no map keyed by kind, so adding another kind
     * means adding a new field with its getter and setter.
     */
    private String pictureRoleShareRes;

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
