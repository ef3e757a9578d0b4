/*
 * Static helpers for primary external storage: whether it is mounted, its root path, its free and
 * total size in bytes, and size formatting.
 */
package com.fenmenix.commonlibrary.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.File;

/**
 * <p> SDCard 工具类
 */
public class SDCardUtil {

    /**
     * 判断SD卡是否存在
     *
     * @return SD卡存在返回true，否则返回false
     */
    public static boolean isExistSDCard() {
        // Only the fully mounted state counts; a read-only mount or a removed card returns false.
        return TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取SD卡跟目录
     */
    public static String getSDCardRootDirectory() {
        // Returns null whenever storage is not mounted, which the size methods use as their guard.
        String directory = null;
        if (isExistSDCard()) {
            File file = Environment.getExternalStorageDirectory();
            if (file != null) {
                directory = file.getPath();
            }
        }
        return directory;
    }


    /**
     * 获取SDCard剩余大小，单位是字节
     *
     * @return SDCard可用容量大小
     */
    public static long getSDCardAvailableSize() {
        // Returns 0 when storage is unavailable. Block size is multiplied by the count of blocks
        // available to the app.
        long availableSize = 0;
        if (getSDCardRootDirectory() != null) {
            StatFs fs = new StatFs(getSDCardRootDirectory());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                availableSize = fs.getBlockSizeLong() * fs.getAvailableBlocksLong();
            } else {
                // The cast makes the multiply use long, so 4096-byte blocks times 1,000,000 blocks
                // give 4,096,000,000 instead of overflowing int.
                availableSize = fs.getBlockSize() * (long) fs.getAvailableBlocks();
            }
        }
        return availableSize;
    }

    /**
     * 获取SDCard容量大小，单位是字节
     *
     * @return SDCard容量大小
     */
    public static long getSDCardSize() {
        // Same structure as the free-space method, but with the total block count; 0 means storage
        // is unavailable.
        long totalSize = 0;
        if (getSDCardRootDirectory() != null) {
            StatFs fs = new StatFs(getSDCardRootDirectory());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                totalSize = fs.getBlockSizeLong() * fs.getBlockCountLong();
            } else {
                totalSize = fs.getBlockSize() * (long) fs.getBlockCount();
            }
        }
        return totalSize;
    }

    /**
     * 将文件大小格式化成字符串
     *
     * @param sizeBytes 文件大小字节数
     * @return 文字大小格式化字符串
     */
    public static String formatSize(Context context, long sizeBytes) {
        // The application context avoids holding an activity; the unit suffix follows the device
        // locale.
        return Formatter.formatFileSize(context.getApplicationContext(), sizeBytes);
    }

}
