/*
 * Plain data holder for one record: its name, address, orientation flag, publish time, two comment
 * counts, a score and a nested creator object, each behind a getter and setter with no checks.
 */
package com.landatix.data.db.bean;

public class WorkChildEntity {

    private long recordId;
    private String recordName;
    private String url;
    /**
     * Kept as an int rather than a boolean, so any integer can be stored; the class never maps it
     * to true or false.
     */
    private int isHorizontal;
    private long publishTime;
    /**
     * The two counts are held separately and nothing here sums them; unset primitives read 0.
     */
    private long publishCommentCount;
    private long normalCommentCount;
    private float score;
    /**
     * Held by reference: getCreator returns the same object passed to setCreator, and it stays
     * null until set.
     */
    private WorkUserEntity creator;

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

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public WorkUserEntity getCreator() {
        return creator;
    }

    public void setCreator(WorkUserEntity creator) {
        this.creator = creator;
    }

}
