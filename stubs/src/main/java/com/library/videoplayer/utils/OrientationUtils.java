// Stand-in for the video-player library's OrientationUtils (com.library.videoplayer, not served by any
// registry), written from the app's callers: while enabled it turns the activity to follow the device
// between portrait and landscape (the player uses it for a fullscreen copy that rotates on its own);
// releaseListener stops listening.
package com.library.videoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public class OrientationUtils {

    private final Activity mActivity;
    private OrientationEventListener mOrientationEventListener;

    public OrientationUtils(Activity activity) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (rotation >= 60 && rotation <= 120) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (rotation >= 240 && rotation <= 300) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation <= 30 || rotation >= 330) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }
    }
}
