/*
 * Flat record for one music item in a recommended sheet. It holds the sheetId it belongs to,
 * several linking ids (resConnId, functionId, subFunctionId, resId, themeId and categoryId), the
 * display data name, img and url, an order value, a resource type and subtype, a size and an
 * isFree value. It is a mutable bean whose all-argument constructor assigns seventeen values in
 * declaration order without checks.
 */
package com.landatix.data.db.bean;

public class MusicRecommendSheetMusicEntity {

  private Long id;
  private long sheetId;
  /**
   * Boxed, unlike the neighbouring primitive ids, so it can be null; unboxing a null value into a
   * long throws a NullPointerException.
   */
  private Long functionResConnId;
  private long resConnId;
  private long functionId;
  private long subFunctionId;
  private long resId;
  private String name;
  private String img;
  private String url;
  private int order;
  private long themeId;
  private long categoryId;
  private int resType;
  private int subResType;
  /**
   * A long, so sizes above 2,147,483,647 fit without the overflow an int would suffer.
   */
  private long size;
  /**
   * An int rather than the boolean that BrowsingHistory uses, so any integer is accepted, and code
   * reading it must decide which values mean free.
   */
  private int isFree;

  /**
   * Seventeen positional arguments with runs of adjacent longs; swapping two of them, for example
   * functionId and subFunctionId, compiles but stores the wrong ids.
   */
  public MusicRecommendSheetMusicEntity(Long id, long sheetId, Long functionResConnId, long resConnId, long functionId,
          long subFunctionId, long resId, String name, String img, String url, int order, long themeId,
          long categoryId, int resType, int subResType, long size, int isFree) {
      this.id = id;
      this.sheetId = sheetId;
      this.functionResConnId = functionResConnId;
      this.resConnId = resConnId;
      this.functionId = functionId;
      this.subFunctionId = subFunctionId;
      this.resId = resId;
      this.name = name;
      this.img = img;
      this.url = url;
      this.order = order;
      this.themeId = themeId;
      this.categoryId = categoryId;
      this.resType = resType;
      this.subResType = subResType;
      this.size = size;
      this.isFree = isFree;
  }

  /**
   * Leaves id and functionResConnId null, the strings null, and every primitive field at zero.
   */
  public MusicRecommendSheetMusicEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getSheetId() {
      return this.sheetId;
  }

  public void setSheetId(long sheetId) {
      this.sheetId = sheetId;
  }

  /**
   * Returns the boxed value, which may be null, so assigning it to a primitive long can throw.
   */
  public Long getFunctionResConnId() {
      return this.functionResConnId;
  }

  public void setFunctionResConnId(Long functionResConnId) {
      this.functionResConnId = functionResConnId;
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

  public long getSubFunctionId() {
      return this.subFunctionId;
  }

  public void setSubFunctionId(long subFunctionId) {
      this.subFunctionId = subFunctionId;
  }

  public long getResId() {
      return this.resId;
  }

  public void setResId(long resId) {
      this.resId = resId;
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

  public int getOrder() {
      return this.order;
  }

  public void setOrder(int order) {
      this.order = order;
  }

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
  }

  public long getCategoryId() {
      return this.categoryId;
  }

  public void setCategoryId(long categoryId) {
      this.categoryId = categoryId;
  }

  public int getResType() {
      return this.resType;
  }

  public void setResType(int resType) {
      this.resType = resType;
  }

  public int getSubResType() {
      return this.subResType;
  }

  public void setSubResType(int subResType) {
      this.subResType = subResType;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }

  public int getIsFree() {
      return this.isFree;
  }

  public void setIsFree(int isFree) {
      this.isFree = isFree;
  }
}
