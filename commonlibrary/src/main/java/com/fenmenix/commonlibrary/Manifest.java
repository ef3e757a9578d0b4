package com.fenmenix.commonlibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Generated constants; each value is a full permission name string.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.landatix.musicalstories.permission.JPUSH_MESSAGE";
  }
}
