package com.landatix.musicalstories.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APPUtil {

    /**
     * The installed version name, or "" when the package can't be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
