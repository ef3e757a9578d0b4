/*
 * Converts a byte count to whole megabytes with two truncating divisions, so 1,572,864 bytes gives
 * "1M".
 */
package com.fenmenix.commonlibrary.utils;

import java.util.Locale;

/**
 * <p> 文件大小格式化工具类
 */

public class FileSizeUtils {

    /**
     * 将文件数据大小转换为M
     */
    public static String formatFileSize(long size) {
        long fileSizeKB = size / 1024;
        return String.format(Locale.getDefault(), "%dM", fileSizeKB / 1024);
    }

}
