/*
 * Reads app facts from the PackageManager through the application context. Both lookups log a
 * NameNotFoundException and fall back to -1 instead of throwing, so callers must treat -1 as
 * unknown.
 */
package com.fenmenix.commonlibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fenmenix.commonlibrary.base.BaseApplication;

/**
 * 应用信息：应用类型（清单中application的meta-data "APP_TYPE"，见APPType）与版本号。
 */
public class APPInfoHelper {
    private static final String META_APP_TYPE = "APP_TYPE";

    /**
     * @return 应用类型，未配置时为-1
     */
    public static int getAppType() {
        Context context = BaseApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application declares no meta-data at all; a missing or
            // non-integer APP_TYPE entry also yields the -1 default.
            if (info.metaData != null) {
                return info.metaData.getInt(META_APP_TYPE, -1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e.getMessage());
        }
        return -1;
    }

    /**
     * @return 应用的版本号，取不到时为-1
     */
    public static int getAppVersionCode() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(e.getMessage());
            return -1;
        }
    }
}
