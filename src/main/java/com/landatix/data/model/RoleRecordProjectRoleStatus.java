/*
 * Maps the integer codes for a project role's status to enum constants and back, with NONE (-1) as
 * the fallback.
 */
package com.landatix.data.model;

public enum RoleRecordProjectRoleStatus {

  NONE(-1),
  WAITING(0), // 等待中
  ACCEPT(1), // 接受
  REFUSE(2), // 拒绝
  REVOKE(3), // 撤回
  GIVE_UP(4), // 放弃
  COMPLETE(5); // 完成

  private int value ;

  private RoleRecordProjectRoleStatus(int value) {
    this.setValue(value);
  }

  /**
   * Takes an int code, unlike the built-in valueOf(String); any code outside -1..5 (for example 7)
   * returns NONE instead of throwing.
   */
  public static RoleRecordProjectRoleStatus valueOf(int value) {
    switch (value) {
      case -1:
        return NONE;
      case 0:
        return WAITING;
      case 1:
        return ACCEPT;
      case 2:
        return REFUSE;
      case 3:
        return REVOKE;
      case 4:
        return GIVE_UP;
      case 5:
        return COMPLETE;
      default:
        return NONE;
    }
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
