/*
 * Defines cache lifetimes in milliseconds; 12 * HOUR_IN_MILLIS gives 43,200,000 ms.
 */
package com.landatix.data.cache.version.key;

import android.text.format.DateUtils;

public class VersionDurationConstant {

  public static final long DEPT_LIST_DURATION = 12 * DateUtils.HOUR_IN_MILLIS;
}
