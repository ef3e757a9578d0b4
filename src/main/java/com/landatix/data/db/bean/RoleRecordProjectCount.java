/*
 * Mutable value object holding a count for one user id together with three int codes (type,
 * resourceType, state). The full constructor sets all six fields at once, and the setters change
 * them one at a time without checks.
 */
package com.landatix.data.db.bean;

public class RoleRecordProjectCount {

  /**
   * Null until assigned, unlike the primitive fields, which default to 0.
   */
  private Long id;
  private long userId;
  private int type;
  private int resourceType;
  private int state;
  /**
   * setCount applies no bounds, so negative values are stored exactly as passed.
   */
  private int count;

  public RoleRecordProjectCount(Long id, long userId, int type, int resourceType, int state, int count) {
      this.id = id;
      this.userId = userId;
      this.type = type;
      this.resourceType = resourceType;
      this.state = state;
      this.count = count;
  }

  public RoleRecordProjectCount() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getResourceType() {
      return this.resourceType;
  }

  public void setResourceType(int resourceType) {
      this.resourceType = resourceType;
  }

  public int getState() {
      return this.state;
  }

  public void setState(int state) {
      this.state = state;
  }

  public int getCount() {
      return this.count;
  }

  public void setCount(int count) {
      this.count = count;
  }
}
