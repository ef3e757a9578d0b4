/*
 * Formats timestamps with SimpleDateFormat patterns and checks whether two timestamps fall in the
 * same year, month or day, using the default locale and time zone.
 */
package com.landatix.musicalstories.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String HH_MM = "HH:mm";

    public static long nowTime(){
        // Whole seconds since the epoch, with milliseconds truncated. format and the isSame
        // methods take milliseconds, so multiply by 1000 first.
        return new Date().getTime() / 1000L;
    }

    /**
     * @param format   eg.YYYY_MM_DD
     */
    public static String format(long time, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // time is read as milliseconds since the epoch.
        return sdf.format(time);
    }

    public static boolean isSameYear(long nowTime, long oldTime){
        Calendar nowDate = Calendar.getInstance();
        Calendar oldDate = Calendar.getInstance();
        nowDate.setTimeInMillis(nowTime);
        oldDate.setTimeInMillis(oldTime);
        return nowDate.get(Calendar.YEAR) == oldDate.get(Calendar.YEAR);
    }

    public static boolean isSameMonth(long nowTime, long oldTime) {
        Calendar nowDate = Calendar.getInstance();
        Calendar oldDate = Calendar.getInstance();
        nowDate.setTimeInMillis(nowTime);
        oldDate.setTimeInMillis(oldTime);
        // The year is compared as well, because the same month in two different years must not
        // match. All fields come from calendars in the default time zone, so two instants can
        // match in one zone and not in another.
        return nowDate.get(Calendar.YEAR) == oldDate.get(Calendar.YEAR)
                && nowDate.get(Calendar.MONTH) == oldDate.get(Calendar.MONTH);
    }

    public static boolean isSameDay(long nowTime, long oldTime) {
        Calendar nowDate = Calendar.getInstance();
        Calendar oldDate = Calendar.getInstance();
        nowDate.setTimeInMillis(nowTime);
        oldDate.setTimeInMillis(oldTime);
        return nowDate.get(Calendar.YEAR) == oldDate.get(Calendar.YEAR)
                && nowDate.get(Calendar.MONTH) == oldDate.get(Calendar.MONTH)
                && nowDate.get(Calendar.DAY_OF_MONTH) == oldDate.get(Calendar.DAY_OF_MONTH);
    }
}
