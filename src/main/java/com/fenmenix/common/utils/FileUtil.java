/*
 * Static helpers over java.io.File that report outcomes as booleans, an empty string or -1 instead
 * of throwing. Path strings become File objects through one shared helper, so null or blank paths
 * fail softly. Both file creation and copying make any missing parent directories before writing.
 */
package com.fenmenix.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * A path made only of whitespace counts as blank too; for example, "  " gives null.
     */
    private static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().length() == 0 ? null : new File(filePath);
    }

    /**
     * 目录存在返回 true，不存在则创建，创建成功返回 true
     */
    public static boolean createOrExistsDir(String dirPath) {
        return createOrExistsDir(getFileByPath(dirPath));
    }

    public static boolean createOrExistsDir(File file) {
        // An existing path counts only if it is a directory. An existing plain file with that name
        // gives false and is not replaced.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 删除旧文件后创建新文件
     */
    public static boolean createFileByDeleteOldFile(String filePath) {
        File file = getFileByPath(filePath);
        if (file == null) return false;
        // If an existing file cannot be deleted, the method stops here and no new file is created.
        if (file.exists() && !file.delete()) return false;
        // Parent folders must exist before createNewFile runs. A bare file name has no parent, so
        // this check returns false for it.
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 删除文件或目录（含其内容）
     */
    public static boolean deleteFile(File file) {
        if (file == null) return false;
        // A file that does not exist already counts as deleted.
        if (!file.exists()) return true;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Children are deleted first because a directory must be empty before it can
                    // be deleted. The first failure stops the walk and leaves the remaining
                    // entries in place.
                    if (!deleteFile(f)) return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * 复制文件，目标已存在时覆盖
     */
    public static boolean copyFile(String srcFilePath, String destFilePath) {
        File srcFile = getFileByPath(srcFilePath);
        File destFile = getFileByPath(destFilePath);
        if (srcFile == null || destFile == null || !srcFile.exists() || !srcFile.isFile()) {
            return false;
        }
        // Copying a file onto itself is refused, because opening the output would truncate the
        // source before it is read.
        if (srcFile.equals(destFile)) return false;
        if (!createOrExistsDir(destFile.getParentFile())) return false;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(srcFile);
            // FileOutputStream truncates an existing destination, which is what makes the copy
            // overwrite it.
            os = new FileOutputStream(destFile);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 文件扩展名（不含点），没有时返回空串
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null || filePath.trim().length() == 0) return "";
        int lastPoi = filePath.lastIndexOf('.');
        int lastSep = filePath.lastIndexOf(File.separator);
        // A dot before the last separator belongs to a folder name. For example, a/b.c/d gives an
        // empty string, while a/b.txt gives txt.
        if (lastPoi == -1 || lastSep >= lastPoi) return "";
        return filePath.substring(lastPoi + 1);
    }

    /**
     * 文件长度，文件不存在时返回 -1
     */
    public static long getFileLength(File file) {
        // Directories also give -1, not their size.
        if (file == null || !file.exists() || !file.isFile()) return -1;
        return file.length();
    }
}
