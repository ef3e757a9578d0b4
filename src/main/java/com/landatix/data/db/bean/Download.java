/*
 * Records a downloaded resource: resource, connection and function ids, a name, image and url, the
 * local path, three integer category codes and a date. The class only stores what it is given;
 * nothing links path to url or checks that the file exists.
 */
package com.landatix.data.db.bean;

public class Download {

  /**
   * Nullable Long key, while resId, resConnId and functionId are primitives that can't be null and
   * read 0 when unset.
   */
  private Long id;
  private long resId;
  private long resConnId;
  private long functionId;
  private String name;
  private String img;
  private String url;
  private String path;
  /**
   * type, subtype and themeType are independent ints; no code here ties a subtype to a type or
   * limits their values.
   */
  private int type;
  private int subtype;
  private int themeType;
  private long date;

  public Download(Long id, long resId, long resConnId, long functionId, String name, String img, String url, String path, int type, int subtype, int themeType, long date) {
      this.id = id;
      this.resId = resId;
      this.resConnId = resConnId;
      this.functionId = functionId;
      this.name = name;
      this.img = img;
      this.url = url;
      this.path = path;
      this.type = type;
      this.subtype = subtype;
      this.themeType = themeType;
      this.date = date;
  }

  /**
   * Leaves id and all strings null and all numbers 0; callers fill fields through the setters.
   */
  public Download() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getResId() {
      return this.resId;
  }

  public void setResId(long resId) {
      this.resId = resId;
  }

  public long getResConnId() {
      return this.resConnId;
  }

  public void setResConnId(long resConnId) {
      this.resConnId = resConnId;
  }

  public long getFunctionId() {
      return this.functionId;
  }

  public void setFunctionId(long functionId) {
      this.functionId = functionId;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getImg() {
      return this.img;
  }

  public void setImg(String img) {
      this.img = img;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getSubtype() {
      return this.subtype;
  }

  public void setSubtype(int subtype) {
      this.subtype = subtype;
  }

  public int getThemeType() {
      return this.themeType;
  }

  public void setThemeType(int themeType) {
      this.themeType = themeType;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
