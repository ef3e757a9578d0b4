/*
 * greenDAO entity that stores search keys with a long date, where the unique index allows at most
 * one row for each distinct key string.
 */
package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Because the index on key is unique, inserting a second row with an existing key violates the
 * SQLite constraint and fails. Re-recording a search therefore needs an update or insertOrReplace
 * rather than a plain insert.
 */
@Entity(indexes = {@Index(value = "key", unique = true)})
public class SearchHistory {

  // A boxed Long lets greenDAO assign the row key on insert when the id is null.
  @Id
  private Long id;
  private String key;
  private long date;

  public SearchHistory(Long id, String key, long date) {
      this.id = id;
      this.key = key;
      this.date = date;
  }

  public SearchHistory() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
