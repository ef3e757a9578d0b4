/*
 * Stores one part record made of an id, a url, two image strings and a date, all set and read
 * through plain accessors.
 */
package com.landatix.data.db.bean;

public class DiyBookPartRecordEntity {

  /**
   * Primitive long, so it can't be null and defaults to 0.
   */
  private long id;
  private String url;
  private String image;
  private String firstImage;
  private long date;

  public DiyBookPartRecordEntity() {
  }

  public long getId() {
      return this.id;
  }

  public void setId(long id) {
      this.id = id;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public String getImage() {
      return this.image;
  }

  public void setImage(String image) {
      this.image = image;
  }

  public String getFirstImage() {
      return this.firstImage;
  }

  public void setFirstImage(String firstImage) {
      this.firstImage = firstImage;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }

  /**
   * Sets only id and url; image and firstImage stay null and date stays 0 until their setters run.
   */
  public DiyBookPartRecordEntity(long id, String url) {
      this.id = id;
      this.url = url;
  }
}
