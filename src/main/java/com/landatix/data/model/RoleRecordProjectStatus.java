/*
 * Converts integer project status codes into enum constants; ALL (-1) is also the result for any
 * code it does not know.
 */
package com.landatix.data.model;

public enum RoleRecordProjectStatus {
  ALL(-1),
  READYING(0), //待开始
  STARTING(1), //一键开始
  ENDED(2), //已完成
  TIME_OUT_ENDED(3), //超时关闭
  NOT_SYNTHESIS(4); //未合成

  private int value;

  RoleRecordProjectStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Only codes 0 to 4 map to their own constant; -1, 9 or any other value falls to the default and
   * yields ALL.
   */
  public static RoleRecordProjectStatus valueOf(int value) {
    switch (value) {
      case 0:
        return READYING;
      case 1:
        return STARTING;
      case 2:
        return ENDED;
      case 3:
        return TIME_OUT_ENDED;
      case 4:
        return NOT_SYNTHESIS;
      default:
        return ALL;
    }
  }
}
