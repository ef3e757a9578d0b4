/*
 * Recursively deletes a file or directory tree, deleting children before their parent and
 * returning whether everything was removed.
 */
package com.fenmenix.commonlibrary.utils;

import java.io.File;

/**
 * 文件或者文件夹删除工具类
 */
public class FileOrDirDeleteUtils {

    public static boolean deleteAllFileOrDir(File parent) {
        boolean result = false;
        //如果文件或者文件夹不存在，返回true
        if (!parent.exists()) {
            result = true;
        } else {
            // 如果文件是一个单独的文件，直接删除
            if (parent.isFile()) {
                result = parent.delete();
            }
            // 如果文件是一个文件夹
            if (parent.isDirectory()) {
                File[] childFile = parent.listFiles();
                // listFiles returns null when the directory cannot be listed, and that is reported
                // as failure without deleting anything.
                if (childFile == null) {
                    return false;
                }
                // Stops at the first child that fails, so earlier children stay deleted while the
                // rest and the directory itself remain.
                for (File f : childFile) {
                    // 如果一个文件删除失败，则返回false
                    result = deleteAllFileOrDir(f);
                    if (!result) {
                        return result;
                    }
                }
                result = parent.delete();
            }
        }
        return result;
    }

    public static boolean deleteAllFileOrDir(String parentPath) {
        return deleteAllFileOrDir(new File(parentPath));
    }

}
