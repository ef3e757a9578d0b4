/*
 * Links a book id to a resource id on a given page number, held as a plain mutable bean with a
 * nullable Long row id.
 */
package com.landatix.data.db.bean;

public class DiyBookResEntityRelation {

  private Long id;
  private long bookId;
  private long resId;
  /**
   * A plain int with no range check, so zero or negative page values are stored as given.
   */
  private int page;

  public DiyBookResEntityRelation(Long id, long bookId, long resId, int page) {
    this.id = id;
    this.bookId = bookId;
    this.resId = resId;
    this.page = page;
  }

  public DiyBookResEntityRelation() {
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public long getBookId() {
    return this.bookId;
  }

  public void setBookId(long bookId) {
    this.bookId = bookId;
  }

  public long getResId() {
    return this.resId;
  }

  public void setResId(long resId) {
    this.resId = resId;
  }

  public int getPage() {
    return this.page;
  }

  public void setPage(int page) {
    this.page = page;
  }

}
