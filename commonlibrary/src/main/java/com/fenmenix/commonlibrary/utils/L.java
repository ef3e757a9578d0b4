/*
 * Writes debug and error logs under one shared tag, gated by the DEBUG constant.
 */
package com.fenmenix.commonlibrary.utils;

import android.util.Log;

/**
 * 日志工具：只在debug包中输出
 */
public class L {
    private static final String TAG = "commonlibrary";
    private static final boolean DEBUG = true;

    public static void d(String msg) {
        if (DEBUG) {
            // String.valueOf turns a null message into the text null.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
