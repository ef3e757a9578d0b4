/*
 * Mutable holder for a work's comment, like and collection counters, two per-viewer flags and a
 * score. Each field is read and written through plain accessors with no validation, so every
 * counter can hold any int, negatives included, and reads 0 until it is set.
 */
package com.landatix.domain.entity.bean.diybook.work;

/**
 * 作品扩展信息（评论、点赞、收藏、评分）
 */
public class WorkExtendInfo {

    private int publishedCommentCount;
    private int generalCommentCount;
    private int likesCount;
    private int collectionCount;
    /**
     * Kept as an int rather than a boolean, and no range is checked here, so callers decide which
     * numbers mean liked; isCollected below follows the same pattern.
     */
    private int isLiked;
    private int isCollected;
    /**
     * Reads 0.0 until setScore is called, so an unset score looks the same as a real zero.
     */
    private float score;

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

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
