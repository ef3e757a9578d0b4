/*
 * greenDAO entity storing a file path and a date for one numbered slot of a resource. The unique
 * index makes each pair of resourceId and index occur at most once.
 */
package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Composite unique index: inserting (7, 0) twice fails, while (7, 0) and (7, 1) may coexist.
 */
@Entity(indexes = {@Index(value = "resourceId, index", unique = true)})
public class Record {

  // A null id lets greenDAO assign the row key on insert.
  @Id
  private Long id;
  private long resourceId;
  // Forms the second half of the unique key together with resourceId.
  private int index;
  private String path;
  private long date;

  public Record(Long id, long resourceId, int index, String path, long date) {
      this.id = id;
      this.resourceId = resourceId;
      this.index = index;
      this.path = path;
      this.date = date;
  }

  public Record() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getResourceId() {
      return this.resourceId;
  }

  public void setResourceId(long resourceId) {
      this.resourceId = resourceId;
  }

  public int getIndex() {
      return this.index;
  }

  public void setIndex(int index) {
      this.index = index;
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
