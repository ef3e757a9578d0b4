/*
 * Static helpers that resolve the app's storage directories, measure external storage, format
 * sizes and create or delete directory trees. Each external-storage lookup first checks the mount
 * state through isExistSDCard and yields null when the storage is not mounted. The String variants
 * wrap the File variants and pass that null through. The two size methods build on
 * getSDCardRootDirPath and return 0 when no path is available. deleteFile walks a directory tree
 * depth-first, removing children before their parent.
 */
package com.landatix.data.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.File;

/**
 * <pre>
 *     desc   : 文件 (多媒体文件)
 * </pre>
 */
public class FileUtil {

    /**
     * Private and throwing, so the class can only be used through its static methods; even
     * reflective construction fails.
     */
    private FileUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * @return true 表示当前存储状态为MEDIA_MOUNTED状态：可用并且支持读写， false 反之
     * @desc 判断SDCard是否可用
     */
    public static boolean isExistSDCard() {
        // TextUtils.equals compares by content and tolerates null, so any state other than
        // mounted, including read-only mounted, counts as unavailable.
        return TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
    }

    /**
     * @return SDCard的根目录，不可用时返回 null
     * @desc 获取SDCard的根目录（如：/sdcard）
     */
    public static File getSDCardRootDir() {
        // Null when the mount check fails, so every caller of this method must handle null.
        return isExistSDCard() ? Environment.getExternalStorageDirectory() : null;
    }

    /**
     * Returns the root path, or null when storage is not mounted; the size methods below turn that
     * null into 0.
     */
    public static String getSDCardRootDirPath() {
        File file = getSDCardRootDir();
        return file != null ? file.getPath() : null;
    }

    /**
     * @param type 文件类型
     * @return 外部存储目录，并自动创建指定目录名称的文件夹 （如：/sdcard/Android/data/包名/files/Pictures）
     * @desc 获取SDCard的私有Files目录
     */
    public static File getSDCardExternalFilesDir(Context context, String type) {
        // getExternalFilesDir creates the type subdirectory when needed, and a null type gives the
        // files root itself; the platform call can also return null, which the path variant passes
        // on.
        return isExistSDCard() ? context.getApplicationContext().getExternalFilesDir(type) : null;
    }

    /**
     * Null from either the mount check or the platform lookup comes back as null.
     */
    public static String getSDCardExternalFileDirPath(Context context, String type) {
        File file = getSDCardExternalFilesDir(context, type);
        return file != null ? file.getPath() : null;
    }

    /**
     * @return 应用专属缓存目录 （如：/sdcard/Android/data/包名/cache）
     * @desc 获取SDCard的缓存目录
     */
    public static File getSDCardExternalCacheDir(Context context) {
        return isExistSDCard() ? context.getApplicationContext().getExternalCacheDir() : null;
    }

    public static String getSDCardExternalCacheDirPath(Context context) {
        File file = getSDCardExternalCacheDir(context);
        return file != null ? file.getPath() : null;
    }

    /**
     * @return File 类型
     * @desc 获取应用Files目录
     */
    public static File getFileDir(Context context) {
        return context.getApplicationContext().getFilesDir();
    }

    /**
     * @return String 类型
     * @desc 获取应用Files目录
     */
    public static String getFileDirPath(Context context) {
        // The internal files directory is not gated on the mount state; the null check only guards
        // the path lookup.
        File file = getFileDir(context);
        return file != null ? file.getPath() : null;
    }

    /**
     * @desc 获取应用程序Cache目录
     * @return File 类型
     */
    public static File getCacheDir(Context context) {
        return context.getApplicationContext().getCacheDir();
    }

    /**
     * @desc 获取应用程序Cache目录
     * @return String 类型
     */
    public static String getCacheDirPath(Context context) {
        File file = getCacheDir(context);
        return file != null ? file.getPath() : null;
    }

    /**
     * @desc 获取SDCard的可用空间
     * @return 返回long型，表示SDCard的可用空间，单位为Byte。
     */
    public static long getSDCardAvailableSize() {
        String sdcard = getSDCardRootDirPath();
        if (sdcard != null) {
            StatFs statFs = new StatFs(sdcard);
            // From API 18 the long-returning StatFs getters are used; before that the int block
            // size is cast to long first, so the product is computed in long and cannot overflow
            // int, e.g. 4096-byte blocks times 1,000,000 free blocks gives 4,096,000,000 bytes,
            // which exceeds the int range.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ?
                    statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()
                    : (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        }
        // 0 stands for unmounted storage, so callers cannot tell it apart from a full card.
        return 0;
    }

    /**
     * @desc 获取SDCard总容量
     * @return 返回long型，表示SDCard总容量，单位为Byte。
     */
    public static long getSDCardSize() {
        String sdcard = getSDCardRootDirPath();
        if (sdcard != null) {
            StatFs statFs = new StatFs(sdcard);
            // Same API split as getSDCardAvailableSize, but multiplies by the total block count
            // instead of the free count.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ?
                    statFs.getBlockSizeLong() * statFs.getBlockCountLong()
                    : (long) statFs.getBlockSize() * statFs.getBlockCount();
        }
        return 0;
    }

    /**
     * @desc 格式化存储容量
     * @param sizeBytes Byte 的容量存储
     * @return 如1M 10K
     */
    public static String formatSize(Context context, long sizeBytes  ) {
        // Wording, rounding and unit base of the result follow the platform Formatter and the
        // context's locale.
        return Formatter.formatFileSize(context.getApplicationContext(), sizeBytes);
    }

    /**
     * @desc 创建文件的目录
     */
    public static boolean createFile(File file){
        // Creates the path as a directory tree, not as a file; an existing path returns true even
        // when it is a regular file, and mkdirs returns false if any directory could not be made.
        if(!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * @desc 删除文件或目录（递归删除目录内容）
     */
    public static boolean deleteFile(File file) {
        // A missing path counts as already deleted, so repeated calls keep returning true.
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        // Children are removed first because File.delete cannot remove a non-empty directory.
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();

            // listFiles returns null on an I/O error; then the loop is skipped and the final
            // delete decides the result.
            if (childFiles != null && childFiles.length > 0) {
                for (File childFile : childFiles) {
                    // Stops at the first child that cannot be deleted, so later siblings and the
                    // directory itself stay, and false travels up through every recursive level.
                    if(!deleteFile(childFile)) {
                        return false;
                    }
                }
            }

            return file.delete();
        }

        // Reached only for an existing path that is neither a regular file nor a directory.
        return false;
    }

    /**
     * new File throws NullPointerException for a null path, so callers must pass a non-null
     * string.
     */
    public static boolean deleteFilePath(String path) {
        File file = new File(path);
        return deleteFile(file);
    }

}
