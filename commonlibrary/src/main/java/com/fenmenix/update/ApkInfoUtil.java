/*
 * Reads package info either from an apk file on disk or for the running app, returning null when
 * none is available.
 */
package com.fenmenix.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 安装包信息：下载的apk文件解析出的包信息，以及本应用已安装的包信息
 */
public class ApkInfoUtil {

    /**
     * @return apk文件的包名、版本号等，解析不了时为null
     */
    public static PackageInfo getPackIngo(Context context, String apkPath) {
        // getPackageArchiveInfo parses the file without installing it; GET_ACTIVITIES also fills
        // in its activities.
        return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
    }

    /**
     * @return 本应用已安装的包信息，取不到时为null
     */
    public static PackageInfo getLocalPackInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
