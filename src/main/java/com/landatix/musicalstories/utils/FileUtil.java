package com.landatix.musicalstories.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's file helper: the storage folders, sizes and deletion of the data module's FileUtil and
 * the folder, copy and extension helpers of the common library's FileUtil under one name.
 */
public class FileUtil {

    private FileUtil() {
    }

    public static File getSDCardExternalFilesDir(Context context, String type) {
        return com.landatix.data.utils.FileUtil.getSDCardExternalFilesDir(context, type);
    }

    public static File getSDCardExternalCacheDir(Context context) {
        return com.landatix.data.utils.FileUtil.getSDCardExternalCacheDir(context);
    }

    public static String formatSize(Context context, long sizeBytes) {
        return com.landatix.data.utils.FileUtil.formatSize(context, sizeBytes);
    }

    public static boolean deleteFile(File file) {
        return com.landatix.data.utils.FileUtil.deleteFile(file);
    }

    public static boolean deleteFilePath(String path) {
        return com.landatix.data.utils.FileUtil.deleteFilePath(path);
    }

    public static boolean createOrExistsDir(String dirPath) {
        return com.fenmenix.common.utils.FileUtil.createOrExistsDir(dirPath);
    }

    public static boolean createOrExistsDir(File file) {
        return com.fenmenix.common.utils.FileUtil.createOrExistsDir(file);
    }

    public static boolean copyFile(String srcFilePath, String destFilePath) {
        return com.fenmenix.common.utils.FileUtil.copyFile(srcFilePath, destFilePath);
    }

    public static String getFileExtension(String filePath) {
        return com.fenmenix.common.utils.FileUtil.getFileExtension(filePath);
    }

    public static long getFileLength(File file) {
        return com.fenmenix.common.utils.FileUtil.getFileLength(file);
    }

    /**
     * Bytes of the file at the path, or of all files under it when it is a folder; 0 when missing.
     */
    public static long getFileSize(String path) {
        return getFileSize(new File(path));
    }

    private static long getFileSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
