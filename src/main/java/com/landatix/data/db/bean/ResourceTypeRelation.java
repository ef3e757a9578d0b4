/*
 * Links one resourceId to one int type code under a nullable id; nothing here prevents the same
 * pair from being created twice.
 */
package com.landatix.data.db.bean;

public class ResourceTypeRelation {

  private Long id;
  /**
   * Primitive, so it reads as 0 when unset rather than null.
   */
  private long resourceId;
  private int type;

  public ResourceTypeRelation(Long id, long resourceId, int type) {
      this.id = id;
      this.resourceId = resourceId;
      this.type = type;
  }

  public ResourceTypeRelation() {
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

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }
}
