/*
 * Caches whether the app is debuggable in a static field that syncIsDebug sets once. Until then,
 * isDebug reports false.
 */
package com.fenmenix.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 调试状态：由应用的 debuggable 标记决定。
 */
public class DebugUtil {

    private static Boolean isDebug = null;

    private DebugUtil() {
    }

    public static boolean isDebug() {
        return isDebug != null && isDebug;
    }

    /**
     * 在 Application 中调用，读取应用的 debuggable 标记。
     */
    public static void syncIsDebug(Context context) {
        // Only the first call sets the value. Later calls keep it, even when they pass another
        // context.
        if (isDebug == null) {
            isDebug = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
