/*
 * Mutable bean for one liked work. Its fields match WorkCollectionEntity except that likedTime
 * replaces collectedTime. The two types share no base class, so shared handling must treat each
 * separately.
 */
package com.landatix.data.db.bean;

public class WorkLikesEntity {

  private long recordId;
  private String recordName;
  private String image;
  private String shareUrl;
  private int isHorizontal;
  private long publishTime;
  /**
   * Time of the like, kept apart from publishTime; both are plain longs with no unit check here.
   */
  private long likedTime;
  /**
   * Null until set, so counters must be read with a null check.
   */
  private WorkExtendInfoEntity extendInfo;

  public WorkLikesEntity() {
  }

  public long getRecordId() {
      return this.recordId;
  }

  public void setRecordId(long recordId) {
      this.recordId = recordId;
  }

  public String getRecordName() {
      return this.recordName;
  }

  public void setRecordName(String recordName) {
      this.recordName = recordName;
  }

  public String getImage() {
      return this.image;
  }

  public void setImage(String image) {
      this.image = image;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public int getIsHorizontal() {
      return this.isHorizontal;
  }

  public void setIsHorizontal(int isHorizontal) {
      this.isHorizontal = isHorizontal;
  }

  public long getPublishTime() {
      return this.publishTime;
  }

  public void setPublishTime(long publishTime) {
      this.publishTime = publishTime;
  }

  public long getLikedTime() {
      return this.likedTime;
  }

  public void setLikedTime(long likedTime) {
      this.likedTime = likedTime;
  }

  public WorkExtendInfoEntity getExtendInfo() {
      return this.extendInfo;
  }

  public void setExtendInfo(WorkExtendInfoEntity extendInfo) {
      this.extendInfo = extendInfo;
  }
}
