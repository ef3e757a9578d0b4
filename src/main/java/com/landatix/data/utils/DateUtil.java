package com.landatix.data.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 日期工具类
 * </pre>
 */
public class DateUtil {

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * @desc 获取当前日期
     * @return 当前时间戳，单位为秒
     */
    public static long nowDate() {
        // Integer division drops the milliseconds, so 1700000000999 becomes 1700000000.
        return new Date().getTime() / 1000;
    }

    /**
     * 自定义日期格式化
     * @param pattern 格式化模式
     * @param date 日期 时间戳
     */
    public static String format(String pattern, long date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // The long is read as milliseconds, so multiply nowDate() by 1000 before passing it.
        return format.format(date);
    }


}
