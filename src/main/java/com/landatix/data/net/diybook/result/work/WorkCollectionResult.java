/*
 * Gson model for one collection entry. It holds the work's id, name, image, publish time,
 * orientation flag, collected time and URL, plus a nested WorkExtendInfoResult with counts, flags
 * and a score.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

public class WorkCollectionResult {

  /**
   * These keys use the Share spelling (ShareId, ShareName), unlike the SharedId and SharedName
   * keys read by WorkChildResult.
   */
  @SerializedName("ShareId")
  private long recordId;

  @SerializedName("ShareName")
  private String recordName;

  /**
   * 图片URL
   */
  @SerializedName("ImagePath")
  private String image;

  /**
   *  作品发布时间
   */
  @SerializedName("ShareTime")
  private long publishTime;

  /**
   * Lowercase ifhorizontal key; 0 when absent.
   */
  @SerializedName("ifhorizontal")
  private int isHorizontal;

  /**
   * 已收藏时间
   */
  @SerializedName("CollectedTime")
  private long collectedTime;

  /**
   * 地址
   */
  @SerializedName("SharedURL")
  private String shareUrl;

  /**
   * DetailInfo is parsed into the same WorkExtendInfoResult type that WorkLikesResult uses, so a
   * change to that class affects both.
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

  /**
   * Backed by the SharedURL key, which uses the Shared prefix while the id and name keys use
   * Share.
   */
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

  public long getCollectedTime() {
    return collectedTime;
  }

  public void setCollectedTime(long collectedTime) {
    this.collectedTime = collectedTime;
  }

  public WorkExtendInfoResult getInfo() {
    return info;
  }

  public void setInfo(WorkExtendInfoResult info) {
    this.info = info;
  }
}
