/*
 * Maps one stored audio record to a greenDAO table, identified by string category, sub category
 * and audio ids, with a local path and a long date.
 */
package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * The unique index spans all three id strings, so there is one record per combination, and the
 * same audioId can appear under different categories. In SQLite, rows whose id columns are null
 * don't collide under this index.
 */
@Entity(indexes = {@Index(value = "categoryId, subCategoryId, audioId", unique = true)})
public class GuLiYuRecord {

  // A null id on insert lets the database assign the key.
  @Id
  private Long id;
  private String categoryId;
  private String subCategoryId;
  private String audioId;
  private String path;
  private long date;

  public GuLiYuRecord(Long id, String categoryId, String subCategoryId, String audioId, String path, long date) {
      this.id = id;
      this.categoryId = categoryId;
      this.subCategoryId = subCategoryId;
      this.audioId = audioId;
      this.path = path;
      this.date = date;
  }

  public GuLiYuRecord() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getCategoryId() {
      return this.categoryId;
  }

  public void setCategoryId(String categoryId) {
      this.categoryId = categoryId;
  }

  public String getSubCategoryId() {
      return this.subCategoryId;
  }

  public void setSubCategoryId(String subCategoryId) {
      this.subCategoryId = subCategoryId;
  }

  public String getAudioId() {
      return this.audioId;
  }

  public void setAudioId(String audioId) {
      this.audioId = audioId;
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
