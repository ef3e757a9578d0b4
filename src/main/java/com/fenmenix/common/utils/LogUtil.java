/*
 * Forwards log calls to the Logger library through one Android adapter, registered when the class
 * loads. The adapter's filter checks DebugUtil on every call, so output appears only after
 * syncIsDebug has recorded a debuggable app.
 */
package com.fenmenix.common.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 日志工具，Logger 的简单封装；只在调试时输出。
 */
public class LogUtil {

    static {
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return DebugUtil.isDebug();
            }
        });
    }

    private LogUtil() {
    }

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void i(String msg) {
        Logger.i(msg);
    }

    public static void e(String msg) {
        Logger.e(msg);
    }

    public static void e(Throwable throwable, String msg) {
        Logger.e(throwable, msg);
    }

    public static void json(String json) {
        Logger.json(json);
    }
}
