/*
 * Mutable record holding a name, a department name, a thumbnail string, a url, a user type, an
 * existence flag held as an int, and a date. The eight-argument constructor and the setters are
 * the only ways its fields change.
 */
package com.landatix.data.db.bean;

public class NewsPublishedRecordEntity {

  private Long id;
  private String name;
  private String deptName;
  private String thumbnail;
  private String url;
  /**
   * An int code whose values are not defined here; 0 when unset.
   */
  private int userType;
  /**
   * Held as an int rather than a boolean, so callers compare it against whatever values they
   * store; it reads as 0 when unset.
   */
  private int isExistRes;
  /**
   * A bare long with no unit fixed in this class.
   */
  private long date;

  /**
   * The four leading String parameters after id are adjacent and share a type, so their order must
   * match the field order exactly.
   */
  public NewsPublishedRecordEntity(Long id, String name, String deptName, String thumbnail, String url, int userType, int isExistRes, long date) {
      this.id = id;
      this.name = name;
      this.deptName = deptName;
      this.thumbnail = thumbnail;
      this.url = url;
      this.userType = userType;
      this.isExistRes = isExistRes;
      this.date = date;
  }

  public NewsPublishedRecordEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getDeptName() {
      return this.deptName;
  }

  public void setDeptName(String deptName) {
      this.deptName = deptName;
  }

  public String getThumbnail() {
      return this.thumbnail;
  }

  public void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public int getUserType() {
      return this.userType;
  }

  public void setUserType(int userType) {
      this.userType = userType;
  }

  public int getIsExistRes() {
      return this.isExistRes;
  }

  public void setIsExistRes(int isExistRes) {
      this.isExistRes = isExistRes;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
