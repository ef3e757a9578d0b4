/*
 * Two project kinds with fixed int codes, CREATE 0 and JOIN 1.
 */
package com.landatix.data.model;

public enum RoleRecordProjectType {
  CREATE(0), //我发起的
  JOIN(1); //我参与的

  private int value;

  RoleRecordProjectType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Falls back to CREATE: valueOf(1) is JOIN, while valueOf(0) or valueOf(-5) is CREATE.
   */
  public static RoleRecordProjectType valueOf(int value) {
    switch (value) {
      case 1:
        return JOIN;
      default:
        return CREATE;
    }
  }
}
