/*
 * A single Handler bound to the main looper, created when the class loads. runOnUiThread runs the
 * task at once when the caller is already on the main thread; otherwise it posts the task to the
 * main queue.
 */
package com.fenmenix.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class MainLooper extends Handler {

    private static final MainLooper instance = new MainLooper(Looper.getMainLooper());

    private MainLooper(Looper looper) {
        super(looper);
    }

    public static MainLooper getInstance() {
        return instance;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            runnable.run();
        } else {
            instance.post(runnable);
        }
    }
}
