/*
 * Maps resource type codes 1 and 2 to two constants.
 */
package com.landatix.data.model;

public enum RoleRecordResourceType {
  RESOURCE_STORY(1), //字幕模式
  RESOURCE_PICTURE(2); //图文模式
  private int value;

  RoleRecordResourceType(int value) {
    this.value = value;
  }

  /**
   * Every code other than 1, such as 0 or 7, falls back to RESOURCE_PICTURE rather than failing.
   */
  public static RoleRecordResourceType valueOf(int value) {
    switch (value) {
      case 1:
        return RESOURCE_STORY;
      case 2:
        return RESOURCE_PICTURE;
      default:
        return RESOURCE_PICTURE;
    }
  }

  public int getValue() {
    return value;
  }
}
