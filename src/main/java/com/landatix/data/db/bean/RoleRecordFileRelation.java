/*
 * Ties a path to a works id, a string key and an int index, with no id field of its own.
 */
package com.landatix.data.db.bean;

public class RoleRecordFileRelation {

  private String path;
  /**
   * Primitive long, 0 until set.
   */
  private long worksId;
  private String key;
  /**
   * An int position with no range checked here.
   */
  private int index;

  /**
   * path and key are both Strings but sit apart in the argument list, separated by worksId.
   */
  public RoleRecordFileRelation(String path, long worksId, String key, int index) {
      this.path = path;
      this.worksId = worksId;
      this.key = key;
      this.index = index;
  }

  public RoleRecordFileRelation() {
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public long getWorksId() {
      return this.worksId;
  }

  public void setWorksId(long worksId) {
      this.worksId = worksId;
  }

  public String getKey() {
      return this.key;
  }

  public void setKey(String key) {
      this.key = key;
  }

  public int getIndex() {
      return this.index;
  }

  public void setIndex(int index) {
      this.index = index;
  }
}
