/*
 * Mutable record tying a url, a data id and a user id to a time value under a nullable id. It is
 * filled by the five-argument constructor or the setters.
 */
package com.landatix.data.db.bean;

public class RefreshTime {

  private Long id;
  private String url;
  private long dataId;
  private long userId;
  /**
   * A bare long with no unit fixed here; 0 until set.
   */
  private long time;

  /**
   * dataId, userId and time are all long and adjacent, so their argument order must be kept.
   */
  public RefreshTime(Long id, String url, long dataId, long userId, long time) {
      this.id = id;
      this.url = url;
      this.dataId = dataId;
      this.userId = userId;
      this.time = time;
  }

  public RefreshTime() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public long getDataId() {
      return this.dataId;
  }

  public void setDataId(long dataId) {
      this.dataId = dataId;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }

  public long getTime() {
      return this.time;
  }

  public void setTime(long time) {
      this.time = time;
  }
}
