/*
 * Mutable summary of a child record: a final record id plus name, URL, orientation code, publish
 * time, two comment counts, a float score and creator, each set through its own setter. Unset
 * fields keep Java defaults, so the counts and score read 0 and the strings and creator read null.
 */
package com.landatix.domain.entity.bean.diybook.work;

public class WorkChild {

    /**
     * Final identity with no setter, so it cannot change after construction.
     */
    private final long recordId;

    private String recordName;
    private String url;
    private int isHorizontal;
    private long publishTime;
    /**
     * The two comment counts are kept apart and never summed here; a caller wanting a total must
     * add them itself.
     */
    private long publishCommentCount;
    private long normalCommentCount;
    /**
     * The float score is stored as given; no range check or rounding is applied.
     */
    private float score;
    private WorkUser creator;

    public WorkChild(long recordId) {
        this.recordId = recordId;
    }

    public long getRecordId() {
        return recordId;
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

    public WorkUser getCreator() {
        return creator;
    }

    public void setCreator(WorkUser creator) {
        this.creator = creator;
    }

}
