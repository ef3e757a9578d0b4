/*
 * Mutable holder for one share action: the shared content's id, title, image, url and description,
 * its type codes, the target platform, and whether a record exists along with its share id. Every
 * field starts at the Java default. Numbers read 0, hasRecord reads false and the strings read
 * null until a setter runs.
 */
package com.landatix.base.model;

/**
 * 分享记录
 */
public class ShareLogModel {

    /**
     * 0 doubles as the unset value here.
     */
    private long contentId;
    /**
     * Like resourceType, function, platform and contentType, this is a raw int code whose values
     * this class neither checks nor maps.
     */
    private int themeType;
    private int resourceType;
    private int function;
    private String title;
    private String image;
    private String url;
    private String desc;
    private int platform;
    private int contentType;
    private boolean hasRecord;
    private long shareId;

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * The getter joins the is-prefix to the field name, so bean-style tools see a boolean property
     * named hasRecord.
     */
    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }
}
