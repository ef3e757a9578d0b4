/*
 * Returns the short, non-daylight-saving display name of the default time zone.
 */
package com.landatix.musicalstories.utils;

import java.util.TimeZone;

public class TimeZoneUtil {

    public static String getDefaultTimeZone(){
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }
}
