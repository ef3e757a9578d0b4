/*
 * Mutable holder with two ids, a name, an image string, a description, a duration, demo and share
 * urls, and three int codes. It shares most fields with Resource, but names its text field desc
 * and has a subtype where Resource has function.
 */
package com.landatix.data.db.bean;

public class ResConn {

  private Long id;
  private long resId;
  private long themeId;
  private String name;
  private String img;
  /**
   * Named desc here, whereas Resource calls the same kind of text description.
   */
  private String desc;
  /**
   * Kept as a String, not a number, so no arithmetic or unit is applied here.
   */
  private String duration;
  private String demoUrl;
  private String shareUrl;
  private int type;
  private int subtype;
  /**
   * An int flag rather than a boolean; its values are not defined in this class.
   */
  private int isFree;

  /**
   * Twelve arguments assigned in declaration order; the six Strings from name to shareUrl and the
   * three trailing ints are adjacent, so a swap compiles and stores the wrong value silently.
   */
  public ResConn(Long id, long resId, long themeId, String name, String img, String desc, String duration, String demoUrl, String shareUrl, int type, int subtype, int isFree) {
      this.id = id;
      this.resId = resId;
      this.themeId = themeId;
      this.name = name;
      this.img = img;
      this.desc = desc;
      this.duration = duration;
      this.demoUrl = demoUrl;
      this.shareUrl = shareUrl;
      this.type = type;
      this.subtype = subtype;
      this.isFree = isFree;
  }

  /**
   * Numbers read as 0 and strings as null until set.
   */
  public ResConn() {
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

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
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

  public String getDesc() {
      return this.desc;
  }

  public void setDesc(String desc) {
      this.desc = desc;
  }

  public String getDuration() {
      return this.duration;
  }

  public void setDuration(String duration) {
      this.duration = duration;
  }

  public String getDemoUrl() {
      return this.demoUrl;
  }

  public void setDemoUrl(String demoUrl) {
      this.demoUrl = demoUrl;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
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

  public int getIsFree() {
      return this.isFree;
  }

  public void setIsFree(int isFree) {
      this.isFree = isFree;
  }
}
