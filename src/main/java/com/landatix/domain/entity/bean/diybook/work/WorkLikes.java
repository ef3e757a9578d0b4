/*
 * Mutable record for one liked work: its identifiers, display strings, two timestamps, an
 * orientation flag and an attached WorkExtendInfo. Nothing is computed or checked; each accessor
 * passes its field through unchanged.
 */
package com.landatix.domain.entity.bean.diybook.work;

/**
 * 点赞的作品
 */
public class WorkLikes {

    private long recordId;
    private String recordName;
    private String image;
    private String shareUrl;
    private long publishTime;
    /**
     * An int flag, not a boolean; any value is accepted and none is interpreted here.
     */
    private int isHorizontal;
    /**
     * Kept apart from publishTime; both are plain longs that read 0 until set, and no ordering
     * between them is enforced.
     */
    private long likedTime;
    /**
     * Null until setExtendInfo is called, so readers of nested counts must check for null first.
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

    public long getLikedTime() {
        return likedTime;
    }

    public void setLikedTime(long likedTime) {
        this.likedTime = likedTime;
    }

    public WorkExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(WorkExtendInfo extendInfo) {
        this.extendInfo = extendInfo;
    }
}
