/*
 * Gson model for one entry of the SelectSubmitTaskList reply, which WorkRestApiImpl.workChildList
 * maps through WorkChildResultMapper. It holds the child's id, name, visit URL, orientation flag,
 * submit time, two comment counts, score and creator.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

public class WorkChildResult {
    /**
     * The id is read from SharedId and the name from SharedName. This Shared spelling differs from
     * the ShareId and ShareName keys read by WorkCollectionResult.
     */
    @SerializedName("SharedId")
    private long recordId;

    @SerializedName("SharedName")
    private String recordName;

    /**
     * The key is VisitURL, with URL in uppercase.
     */
    @SerializedName("VisitURL")
    private String url;

    /**
     * Lowercase ifhorizontal key; the int stays 0 when the key is absent.
     */
    @SerializedName("ifhorizontal")
    private int isHorizontal;

    /**
     * 提交时间
     */
    @SerializedName("SubmitTime")
    private long publishTime;

    /**
     * 公开展示的评论数
     */
    @SerializedName("PublishedCommentCount")
    private long publishCommentCount;

    /**
     * 普通评论数
     */
    @SerializedName("GeneralCommentCount")
    private long normalCommentCount;

    /**
     * 作品分数(作品评分)
     */
    @SerializedName("GetScore")
    private float score;

    /**
     * 用户信息
     */
    @SerializedName("CreatorInfo")
    private WorkUserResult creator;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsHorizontal() {
        return isHorizontal;
    }

    public void setIsHorizontal(int isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Both comment counts are long here, while WorkExtendInfoResult reads the same
     * PublishedCommentCount and GeneralCommentCount keys into int fields.
     */
    public long getPublishCommentCount() {
        return publishCommentCount;
    }

    public void setPublishCommentCount(long publishCommentCount) {
        this.publishCommentCount = publishCommentCount;
    }

    public long getNormalCommentCount() {
        return normalCommentCount;
    }

    public void setNormalCommentCount(long normalCommentCount) {
        this.normalCommentCount = normalCommentCount;
    }

    /**
     * Primitive float, so a missing GetScore gives 0. WorkExtendInfoResult reads the same key into
     * a nullable Float and reports -1 instead.
     */
    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public WorkUserResult getCreator() {
        return creator;
    }

    public void setCreator(WorkUserResult creator) {
        this.creator = creator;
    }
}
