/*
 * Plain data holder pairing a nullable id with a functionId and an updateDate, filled either by
 * the three-argument constructor or by the no-argument constructor followed by the setters.
 */
package com.landatix.data.db.bean;

public class MusicPartLogEntity {

  /**
   * Boxed so it can be null, unlike the two primitive long fields, which read as 0 until set.
   */
  private Long id;
  private long functionId;
  private long updateDate;

  public MusicPartLogEntity(Long id, long functionId, long updateDate) {
      this.id = id;
      this.functionId = functionId;
      this.updateDate = updateDate;
  }

  public MusicPartLogEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getFunctionId() {
      return this.functionId;
  }

  public void setFunctionId(long functionId) {
      this.functionId = functionId;
  }

  public long getUpdateDate() {
      return this.updateDate;
  }

  public void setUpdateDate(long updateDate) {
      this.updateDate = updateDate;
  }
}
