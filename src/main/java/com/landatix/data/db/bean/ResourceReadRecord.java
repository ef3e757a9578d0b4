/*
 * Records one read of a resource: the resourceId, a theme id, type and function codes, and a date.
 * The type, function and themeId fields mirror the ones on Resource.
 */
package com.landatix.data.db.bean;

public class ResourceReadRecord {

  /**
   * The boxed resourceId is the only nullable field, so it also serves as this record's
   * identifier.
   */
  private Long resourceId;
  private long themeId;
  private int resourceType;
  private int resourceFunction;
  /**
   * A bare long with no unit fixed here.
   */
  private long date;

  /**
   * themeId and date are long, while resourceType and resourceFunction are adjacent ints whose
   * order must be kept.
   */
  public ResourceReadRecord(Long resourceId, long themeId, int resourceType, int resourceFunction, long date) {
      this.resourceId = resourceId;
      this.themeId = themeId;
      this.resourceType = resourceType;
      this.resourceFunction = resourceFunction;
      this.date = date;
  }

  public ResourceReadRecord() {
  }

  public Long getResourceId() {
      return this.resourceId;
  }

  public void setResourceId(Long resourceId) {
      this.resourceId = resourceId;
  }

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
  }

  public int getResourceType() {
      return this.resourceType;
  }

  public void setResourceType(int resourceType) {
      this.resourceType = resourceType;
  }

  public int getResourceFunction() {
      return this.resourceFunction;
  }

  public void setResourceFunction(int resourceFunction) {
      this.resourceFunction = resourceFunction;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }
}
