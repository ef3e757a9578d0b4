/*
 * Builds a directory path under rootPath named by the current millisecond time followed by four
 * random digits, with a trailing slash, e.g. rootPath "/a", time 1000 and digits 0427 give
 * "/a/10000427/".
 */
package com.landatix.data.utils;

import java.util.Locale;

public class SharePathUtil {

    public static String getRandomPath(String rootPath) {
        String dirName = getUniqueKey();
        return String.format(Locale.getDefault(), "%s/%s/", rootPath, dirName);
    }

    // 当前毫秒时间戳加四位随机数字
    private static String getUniqueKey() {
        return System.currentTimeMillis() + randomCode(4);
    }

    private static String randomCode(int length) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Math.random() * 10 lies in [0, 10), so the int cast always yields one digit from 0
            // to 9.
            sb.append((int)(Math.random() * 10));
        }
        return sb.toString();
    }


}
