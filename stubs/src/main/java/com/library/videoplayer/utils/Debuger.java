// Stand-in for the video-player library's Debuger (com.library.videoplayer, not served by any registry),
// written from the app's callers: logs the player's error messages.
package com.library.videoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    public static void printfError(String log) {
        Log.e(TAG, log == null ? "" : log);
    }
}
