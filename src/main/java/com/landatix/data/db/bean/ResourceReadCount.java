/*
 * Holds a read count under a boxed resourceId; Resource.getReadCount loads this type by a
 * resource's resourceId.
 */
package com.landatix.data.db.bean;

public class ResourceReadCount {

  /**
   * The field Resource's lookup key matches; null only when unset.
   */
  private Long resourceId;
  private int count;

  public ResourceReadCount(Long resourceId, int count) {
      this.resourceId = resourceId;
      this.count = count;
  }

  public ResourceReadCount() {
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
