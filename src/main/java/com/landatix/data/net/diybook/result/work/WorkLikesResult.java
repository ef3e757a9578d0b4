/*
 * Gson model for one like entry. It has the same layout as WorkCollectionResult, except that its
 * name comes from a different key and it has a like time in place of a collected time. Its
 * DetailInfo also parses into WorkExtendInfoResult.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

public class WorkLikesResult {
    @SerializedName("ShareId")
    private long recordId;

    /**
     * The name comes from RecordName here, while WorkCollectionResult reads ShareName; the id
     * above still comes from ShareId.
     */
    @SerializedName("RecordName")
    private String recordName;

    /**
     * 图片URL
     */
    @SerializedName("ImagePath")
    private String image;

    /**
     * 作品发布时间
     */
    @SerializedName("ShareTime")
    private long publishTime;

    /**
     * Lowercase ifhorizontal key; 0 when absent.
     */
    @SerializedName("ifhorizontal")
    private int isHorizontal;

    /**
     * 已点赞时间
     */
    @SerializedName("SupportTime")
    private long likedTime;

    /**
     * 地址
     */
    @SerializedName("SharedURL")
    private String shareUrl;

    /**
     * Nested counts and score; getScore() on it returns -1 when the server sent no score.
     */
    @SerializedName("DetailInfo")
    private WorkExtendInfoResult info;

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

    public WorkExtendInfoResult getInfo() {
        return info;
    }

    public void setInfo(WorkExtendInfoResult info) {
        this.info = info;
    }
}
