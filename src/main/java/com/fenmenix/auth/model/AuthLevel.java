/*
 * Integer constants for the three real-name authentication levels, kept in source only.
 */
package com.fenmenix.auth.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能描述：实名认证等级.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AuthLevel {

    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;

}
