/*
 * Records one resource file for DIY books: a path, an integer type code, a duration, a size and a
 * long date, keyed by a nullable Long id.
 */
package com.landatix.data.db.bean;

public class DiyBookResEntity {

  private Long id;
  private String path;
  /**
   * Stored as given; nothing here limits it to a set of codes.
   */
  private int type;
  private long duration;
  private long size;
  private long date;

  public DiyBookResEntity(Long id, String path, int type, long duration, long size, long date) {
      this.id = id;
      this.path = path;
      this.type = type;
      this.duration = duration;
      this.size = size;
      this.date = date;
  }

  /**
   * Leaves id and path null and every number 0.
   */
  public DiyBookResEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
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

  public long getDuration() {
      return this.duration;
  }

  public void setDuration(long duration) {
      this.duration = duration;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
