/*
 * Formats times for display: a countdown to an expiry moment in whole days, hours or minutes, and
 * a timestamp under a caller-chosen date pattern.
 */
package com.landatix.musicalstories.presentation.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static final String FORMAT_TIME_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String FORMAT_TIME_YYYY_MM_DD_HH__MM = "yyyy-MM-dd HH:mm";
    /**
     * expiredTimeOfSecond is compared with milliseconds, now truncated to a whole second; any
     * partial unit rounds up, so 25 hours left gives 2天 and 90 seconds gives 2分钟.
     */
    public static String remainingTime(long expiredTimeOfSecond) {
        long currentTime = new Date().getTime() / 1000 * 1000;
        long time = expiredTimeOfSecond - currentTime;
        if (time / (24 * 60 * 60 * 1000) > 0) {
            return String.format(Locale.getDefault(), "%d天", time < 0 ? 0 :
                    (time % (24 * 60 * 60 * 1000) == 0 ? time / (24 * 60 * 60 * 1000) :
                            (time / (24 * 60 * 60 * 1000) + 1)));
        } else if (time / (60 * 60 * 1000) > 0) {
            return String.format(Locale.getDefault(), "%d小时",
                    (time < 0) ? 0 :
                            ((time % (60 * 60 * 1000) == 0) ? time / (60 * 60 * 1000) :
                                    (time / (60 * 60 * 1000) + 1)));
        }
        // Reached with under an hour left or after expiry; a minute or more past expiry yields 0.
        return String.format(Locale.getDefault(), "%d分钟",
                (time / (60 * 1000) < 0) ? 0 :
                        (time % (60 * 1000) == 0) ? time / (60 * 1000) :
                                (time / (60 * 1000) + 1));
    }

    /**
     * time is epoch milliseconds, formatted in the default locale and time zone.
     */
    public static String formatTime(long time,String FORMAT_TIME) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
        return sDateFormat.format(new Date((time)));
    }
}
