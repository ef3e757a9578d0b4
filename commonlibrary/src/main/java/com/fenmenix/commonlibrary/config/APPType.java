/*
 * Integer codes for three app types, numbered 2, 3 and 4.
 */
package com.fenmenix.commonlibrary.config;

public class APPType {
    public static final int APP_TYPE_STORY = 2;
    public static final int APP_TYPE_MV = 3;
    public static final int APP_TYPE_MV_STORY = 4;
}
