package com.landatix.musicalstories.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Clears what an older version of the app left behind: the first run of a new version (the splash
 * after the privacy step, and login) empties the app's cache folders once and notes the version;
 * later runs of the same version leave them alone.
 */
public class AppVersionUpdateClearDataUtil {

    static final String SP_KEY_CLEARED_VERSION = "cleared_data_version";

    public static void clear(Context context) {
        String current = APPUtil.getAppVersionName(context);
        String cleared = (String) SPUtil.get(context, SP_KEY_CLEARED_VERSION, "");
        if (TextUtils.equals(current, cleared)) {
            return;
        }
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        SPUtil.put(context, SP_KEY_CLEARED_VERSION, current);
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
