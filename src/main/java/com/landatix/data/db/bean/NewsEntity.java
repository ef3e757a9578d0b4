/*
 * Mutable record for one news item: a department number, a title and subtitle, two image strings,
 * a top flag, a number and a publish time. It is filled by the nine-argument constructor or by the
 * no-argument constructor plus setters.
 */
package com.landatix.data.db.bean;

public class NewsEntity {

  /**
   * Only the id is boxed; with the no-argument constructor the other numbers read as 0, the
   * strings as null and the flag as false.
   */
  private Long id;
  private long deptId;
  private String title;
  private String subtitle;
  private String imgUrl1;
  private String imgUrl2;
  /**
   * Plain boolean read through getTop rather than an is-prefixed accessor.
   */
  private boolean top;
  private int num;
  /**
   * Stored as a bare long with no unit fixed here; it is 0 until set.
   */
  private long publishTime;

  /**
   * Arguments are assigned in declaration order; imgUrl1 and imgUrl2 are adjacent Strings, so
   * swapping them compiles without complaint.
   */
  public NewsEntity(Long id, long deptId, String title, String subtitle, String imgUrl1, String imgUrl2, boolean top, int num, long publishTime) {
      this.id = id;
      this.deptId = deptId;
      this.title = title;
      this.subtitle = subtitle;
      this.imgUrl1 = imgUrl1;
      this.imgUrl2 = imgUrl2;
      this.top = top;
      this.num = num;
      this.publishTime = publishTime;
  }

  public NewsEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getDeptId() {
      return this.deptId;
  }

  public void setDeptId(long deptId) {
      this.deptId = deptId;
  }

  public String getTitle() {
      return this.title;
  }

  public void setTitle(String title) {
      this.title = title;
  }

  public String getSubtitle() {
      return this.subtitle;
  }

  public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
  }

  public String getImgUrl1() {
      return this.imgUrl1;
  }

  public void setImgUrl1(String imgUrl1) {
      this.imgUrl1 = imgUrl1;
  }

  public String getImgUrl2() {
      return this.imgUrl2;
  }

  public void setImgUrl2(String imgUrl2) {
      this.imgUrl2 = imgUrl2;
  }

  public boolean getTop() {
      return this.top;
  }

  public void setTop(boolean top) {
      this.top = top;
  }

  public int getNum() {
      return this.num;
  }

  public void setNum(int num) {
      this.num = num;
  }

  public long getPublishTime() {
      return this.publishTime;
  }

  public void setPublishTime(long publishTime) {
      this.publishTime = publishTime;
  }
}
