/*
 * Mutable bean for one comment, with a getter and setter per field. Its fields match
 * WorkCommentChildEntity exactly, but neither type extends the other, so values must be copied
 * field by field to move between them.
 */
package com.landatix.data.db.bean;

public class WorkCommentEntity {

  private long id;
  /**
   * Two thread links are kept side by side; for a comment that is itself the top, both may hold
   * the same id, but nothing here enforces that.
   */
  private long topCommentId;
  private long parentCommentId;
  private int type;
  private String content;
  private long time;
  /**
   * Stored count only; adding or removing replies elsewhere does not change it.
   */
  private int childCount;
  private WorkUserEntity commentator;
  /**
   * Null until setReplyCommentator is called; readers must check before use.
   */
  private WorkUserEntity replyCommentator;

  public WorkCommentEntity() {
  }

  public long getId() {
      return this.id;
  }

  public void setId(long id) {
      this.id = id;
  }

  public long getTopCommentId() {
      return this.topCommentId;
  }

  public void setTopCommentId(long topCommentId) {
      this.topCommentId = topCommentId;
  }

  public long getParentCommentId() {
      return this.parentCommentId;
  }

  public void setParentCommentId(long parentCommentId) {
      this.parentCommentId = parentCommentId;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public String getContent() {
      return this.content;
  }

  public void setContent(String content) {
      this.content = content;
  }

  public long getTime() {
      return this.time;
  }

  public void setTime(long time) {
      this.time = time;
  }

  public int getChildCount() {
      return this.childCount;
  }

  public void setChildCount(int childCount) {
      this.childCount = childCount;
  }

  public WorkUserEntity getCommentator() {
      return this.commentator;
  }

  public void setCommentator(WorkUserEntity commentator) {
      this.commentator = commentator;
  }

  public WorkUserEntity getReplyCommentator() {
      return this.replyCommentator;
  }

  public void setReplyCommentator(WorkUserEntity replyCommentator) {
      this.replyCommentator = replyCommentator;
  }
}
