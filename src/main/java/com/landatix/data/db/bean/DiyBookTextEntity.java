/*
 * Maps one block of text for a single page of a book to a greenDAO table row.
 */
package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * The unique index on bookId and page allows at most one text row per page of a book; inserting a
 * second row with the same pair is rejected by the database.
 */
@Entity(indexes = {@Index(value = "bookId, page", unique = true)})
public class DiyBookTextEntity {

  // A null id on insert lets the database assign the key.
  @Id
  private Long id;
  private long bookId;
  private int page;
  private String text;

  public DiyBookTextEntity(Long id, long bookId, int page, String text) {
      this.id = id;
      this.bookId = bookId;
      this.page = page;
      this.text = text;
  }

  public DiyBookTextEntity() {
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

  public int getPage() {
      return this.page;
  }

  public void setPage(int page) {
      this.page = page;
  }

  public String getText() {
      return this.text;
  }

  public void setText(String text) {
      this.text = text;
  }
}
