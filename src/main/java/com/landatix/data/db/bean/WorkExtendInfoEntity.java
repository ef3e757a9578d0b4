/*
 * Mutable bean holding the counters and the current user's flags for one work. It is nested inside
 * WorkCollectionEntity and WorkLikesEntity. Each setter stores its value as given.
 */
package com.landatix.data.db.bean;

public class WorkExtendInfoEntity {

  /**
   * Boxed Float, so unlike the int fields it can be null when no score was set; unboxing it
   * without a check throws.
   */
  private Float score;
  private int likesCount;
  private int collectionCount;
  private int generalCommentCount;
  private int publishedCommentCount;
  /**
   * The like and collect flags are ints rather than booleans, and nothing here limits them to 0 or
   * 1.
   */
  private int isLiked;
  private int isCollected;

  public WorkExtendInfoEntity() {
  }

  public Float getScore() {
      return this.score;
  }

  public void setScore(Float score) {
      this.score = score;
  }

  public int getLikesCount() {
      return this.likesCount;
  }

  public void setLikesCount(int likesCount) {
      this.likesCount = likesCount;
  }

  public int getCollectionCount() {
      return this.collectionCount;
  }

  public void setCollectionCount(int collectionCount) {
      this.collectionCount = collectionCount;
  }

  public int getGeneralCommentCount() {
      return this.generalCommentCount;
  }

  public void setGeneralCommentCount(int generalCommentCount) {
      this.generalCommentCount = generalCommentCount;
  }

  public int getPublishedCommentCount() {
      return this.publishedCommentCount;
  }

  public void setPublishedCommentCount(int publishedCommentCount) {
      this.publishedCommentCount = publishedCommentCount;
  }

  public int getIsLiked() {
      return this.isLiked;
  }

  public void setIsLiked(int isLiked) {
      this.isLiked = isLiked;
  }

  public int getIsCollected() {
      return this.isCollected;
  }

  public void setIsCollected(int isCollected) {
      this.isCollected = isCollected;
  }
}
