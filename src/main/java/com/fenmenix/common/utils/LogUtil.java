package com.fenmenix.common.utils;

import com.orhanobut.logger.Logger;

/**
 * 日志工具，Logger 的简单封装；只在调试时输出。
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void d(String msg) {
        if (DebugUtil.isDebug()) {
            Logger.d(msg);
        }
    }

    public static void i(String msg) {
        if (DebugUtil.isDebug()) {
            Logger.i(msg);
        }
    }

    public static void e(String msg) {
        if (DebugUtil.isDebug()) {
            Logger.e(msg);
        }
    }

    public static void e(Throwable throwable, String msg) {
        if (DebugUtil.isDebug()) {
            Logger.e(throwable, msg);
        }
    }

    public static void json(String json) {
        if (DebugUtil.isDebug()) {
            Logger.json(json);
        }
    }
}
