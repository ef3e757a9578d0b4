/*
 * Holds a comment count for one resource, keyed by a boxed resourceId instead of a separate id
 * field.
 */
package com.landatix.data.db.bean;

public class ResourceCommentCount {

  /**
   * Serves as the identifier and is the only field that can be null.
   */
  private Long resourceId;
  private int count;

  public ResourceCommentCount(Long resourceId, int count) {
      this.resourceId = resourceId;
      this.count = count;
  }

  public ResourceCommentCount() {
  }

  public Long getResourceId() {
      return this.resourceId;
  }

  public void setResourceId(Long resourceId) {
      this.resourceId = resourceId;
  }

  public int getCount() {
      return this.count;
  }

  public void setCount(int count) {
      this.count = count;
  }
}
