/*
 * A mutable record of fourteen fields that mixes ids, int codes, text and one boolean flag. Other
 * code fills and reads it through paired getters and setters, and there is no validation and no
 * derived value.
 */
package com.landatix.domain.entity.bean;

/**
 * 分享记录实体
 */
public class ShareEntity {

    /**
     * There are three ids in this class: id, contentId and shareId further down. Each is set on
     * its own, and none is checked against another.
     */
    private long id;
    private long contentId;
    /**
     * category, type, faction, platform and contentType are bare ints. This class defines no
     * constant set for them, so any value passes through, including 0 when unset.
     */
    private int category;
    private int type;
    private int faction;
    private String title;
    private String img;
    private String url;
    /**
     * The text fields read null when never set. The getters return that null rather than an empty
     * string.
     */
    private String desc;
    private int platform;
    private long date;
    private int contentType;
    /**
     * hasRecord defaults to false. Its getter follows the JavaBeans boolean convention, which
     * turns a field named hasRecord into the accessor isHasRecord.
     */
    private boolean hasRecord;
    /**
     * shareId is a long kept apart from id, and 0 is what an unset value reads as.
     */
    private long shareId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFaction() {
        return faction;
    }

    public void setFaction(int faction) {
        this.faction = faction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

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
