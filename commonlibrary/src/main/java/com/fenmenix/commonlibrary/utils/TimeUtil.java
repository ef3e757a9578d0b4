/*
 * Formats durations in milliseconds as clock strings and turns second-based timestamps into
 * relative "time ago" text. formatTime splits a duration into day, hour, minute, second and
 * millisecond fields, and the two clock formatters then read those fields. An instance therefore
 * holds the result of its last split. The two relative formatters are independent: one returns
 * fixed Chinese text and an empty string after a week. The other uses string resources and
 * switches to an absolute date after a week.
 */
package com.fenmenix.commonlibrary.utils;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * These fields are overwritten by each formatTime call and read right after it by the format
     * methods.
     */
    private long day;

    private long hour;

    private  long minute;

    private long second;

    private long millisecond;

    /**
     * Example: 90,061,004 ms gives day 1, hour 1, minute 1, second 1 and millisecond 4; each unit
     * is taken from what remains after the larger units.
     */
    private void formatTime(long ms){
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long millisecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
    }

    /**
     * Days are left out and no padding is added, so 3,723,000 ms gives "1:2:3".
     */
    public String format2HMS(long ms){
        StringBuilder sb = new StringBuilder();
        formatTime(ms);
        sb.append(hour).append(":")
                .append(minute).append(":")
                .append(second);
        return sb.toString();
    }

    public String format2MS(long ms){
        StringBuilder sb = new StringBuilder();
        formatTime(ms);
        // The hour appears only when nonzero: 3,723,000 ms gives "1:02:03" and 123,000 ms gives
        // "02:03"; the minutes and seconds are always two digits.
        if (hour != 0) {
            sb.append(hour).append(":");
        }
        sb.append(String.format(Locale.getDefault(), "%02d:%02d", minute, second));
        return sb.toString();
    }

    /**
     * collectionTime is in seconds since the epoch. Example: 3,660 seconds ago gives 61 minutes,
     * then 1 hour, so "1小时前".
     */
    public synchronized String transformTime(long collectionTime) {
        String time = "";
        // 当前时间的秒数
        long currentTime = (new Date().getTime()) / 1000;
        //秒
        long interpolation = currentTime - collectionTime;
        // Up to 60 seconds, including a timestamp in the future, counts as just now.
        if (interpolation <= 60) {
            //1分钟内
            time = "刚刚";
        } else {
            //分钟
            long minuteResult = interpolation / 60;
            long secondRemainder = interpolation % 60;
            if (minuteResult <= 60) {
                //60分钟以内
                time = minuteResult + "分钟前";
            } else {
                //小时
                long hourResult = minuteResult / 60;
                long minuteRemainder = minuteResult % 60;
                // Up to 24 hours inclusive is shown in hours, so 24 hours 59 minutes still gives
                // "24小时前".
                if (hourResult <= 24) {
                    //24小时以内
                    time = hourResult + "小时前";
                } else {
                    //天
                    long dayResult = hourResult / 24;
                    long hourRemainder = hourResult % 24;
                    // Seven days or more leaves time unset, so the method returns the empty
                    // string.
                    if (dayResult < 7) {
                        //7天内
                        time = dayResult + "天前";
                    }
                }
            }
        }
        return time;
    }

    /**
     * 将时间间隔戳转换为时间格式
     */
    public static String timeIntervalFormat(long timeLong) {
        // Same thresholds as transformTime but with localized resources and singular forms for
        // exactly 1 minute, hour or day.
        String time;
        // 当前时间的秒数
        long currentTime = (new Date().getTime()) / 1000;
        //秒
        long interpolation = currentTime - timeLong;
        if (interpolation <= 60) {
            //1分钟内
            time = BaseApplication.getContext().getString(R.string.just_time);
        } else {
            //分钟
            long minuteResult = interpolation / 60;
            if (minuteResult <= 60) {
                //60分钟以内
                if (minuteResult == 1) {
                    time = BaseApplication.getContext().getString(R.string.one_minute_ago);
                } else {
                    // The count is passed as the format argument of the resource string.
                    time = BaseApplication.getContext().getString(R.string.minute_time_ago, minuteResult);
                }
            } else {
                //小时
                long hourResult = minuteResult / 60;
                if (hourResult <= 24) {
                    //24小时以内
                    if (hourResult == 1) {
                        time = BaseApplication.getContext().getString(R.string.one_hour_ago);
                    } else {
                        time = BaseApplication.getContext().getString(R.string.hour_time_ago, hourResult);
                    }
                } else {
                    //天
                    long dayResult = hourResult / 24;
                    // 25 hours gives hourResult 25 and dayResult 1, so the one-day-ago text is
                    // used.
                    if (dayResult < 7) {
                        //7天内
                        if (dayResult == 1) {
                            time = BaseApplication.getContext().getString(R.string.one_day_ago);
                        } else {
                            time = BaseApplication.getContext().getString(R.string.day_time_ago, dayResult);
                        }
                    } else {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        // After a week the timestamp is multiplied by 1000 to milliseconds and
                        // shown as an absolute "yyyy-MM-dd HH:mm" date.
                        return format.format(new Date(timeLong * 1000));
                    }
                }
            }
        }
        return time;
    }

}
