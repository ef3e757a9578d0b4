/*
 * Gson model for the DetailInfo block nested in collection and like entries. It holds comment,
 * like and collection counts, the IsSupport and IsCollected int flags, and a score. The score is
 * the only nullable field, and both of its accessors replace null with -1.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

public class WorkExtendInfoResult {
    @SerializedName("PublishedCommentCount")
    private int publishedCommentCount;

    @SerializedName("GeneralCommentCount")
    private int generalCommentCount;

    @SerializedName("SupportCount")
    private int likesCount;

    @SerializedName("CollectedCount")
    private int collectionCount;

    @SerializedName("IsSupport")
    private int isLiked;

    @SerializedName("IsCollected")
    private int isCollected;

    /**
     * Boxed Float so that a missing or null GetScore can be stored as null. Gson fills fields by
     * reflection without calling setScore, so the field itself can still be null.
     */
    @SerializedName("GetScore")
    private Float score;

    public int getPublishedCommentCount() {
        return publishedCommentCount;
    }

    public void setPublishedCommentCount(int publishedCommentCount) {
        this.publishedCommentCount = publishedCommentCount;
    }

    public int getGeneralCommentCount() {
        return generalCommentCount;
    }

    public void setGeneralCommentCount(int generalCommentCount) {
        this.generalCommentCount = generalCommentCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    /**
     * Never returns null. A null field yields -1, the int literal promoted to float and boxed;
     * otherwise the stored value is returned. Example: with no GetScore in the JSON, getScore()
     * returns -1.0f.
     */
    public Float getScore() {
        return null == score ? -1 : score;
    }

    /**
     * Stores -1 for null, so values set from code match what the getter reports.
     */
    public void setScore(Float score) {
        if (null == score) {
            this.score = -1f;
        } else {
            this.score = score;
        }
    }
}
