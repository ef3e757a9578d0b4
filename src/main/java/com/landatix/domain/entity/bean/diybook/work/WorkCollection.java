/*
 * Holds one entry's recordId, recordName, image, shareUrl, two times, an int isHorizontal and a
 * nested WorkExtendInfo, all settable with no checks.
 */
package com.landatix.domain.entity.bean.diybook.work;

/**
 * 收藏的作品
 */
public class WorkCollection {

    private long recordId;
    private String recordName;
    private String image;
    private String shareUrl;
    /**
     * publishTime and collectedTime are separate raw longs, and neither is derived from the other.
     */
    private long publishTime;
    /**
     * isHorizontal is an int rather than a boolean, so any int value passes through. No values for
     * it are defined here.
     */
    private int isHorizontal;
    private long collectedTime;
    /**
     * extendInfo is held by reference and is null until set.
     */
    private WorkExtendInfo extendInfo;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getIsHorizontal() {
        return isHorizontal;
    }

    public void setIsHorizontal(int isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    public long getCollectedTime() {
        return collectedTime;
    }

    public void setCollectedTime(long collectedTime) {
        this.collectedTime = collectedTime;
    }

    public WorkExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(WorkExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }
}
