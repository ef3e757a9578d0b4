package com.landatix.musicalstories.widget;

import android.util.Log;

/**
 * Debug flag class for slide, Can enable per process with
 * <code>adb shell setprop log.tag.slide VERBOSE</code>
 */
public class SlideDebug {
    public static final String TAG = "slide";
    /**
     * Read once at class load. A later setprop takes effect only in a new process.
     */
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);
}
