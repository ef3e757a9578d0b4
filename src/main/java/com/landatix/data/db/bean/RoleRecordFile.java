/*
 * Holds a file path and a time value, with no id field of its own.
 */
package com.landatix.data.db.bean;

public class RoleRecordFile {

  private String path;
  private long time;

  /**
   * path is stored as given; no file is touched.
   */
  public RoleRecordFile(String path, long time) {
      this.path = path;
      this.time = time;
  }

  public RoleRecordFile() {
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public long getTime() {
      return this.time;
  }

  public void setTime(long time) {
      this.time = time;
  }
}
