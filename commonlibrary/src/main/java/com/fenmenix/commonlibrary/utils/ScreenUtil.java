/*
 * Finds the status bar height in pixels for an activity.
 */
package com.fenmenix.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;

/**
 * 屏幕信息
 */
public class ScreenUtil {

    /**
     * @return 状态栏的高度（px）
     */
    public static int getStatusHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The frame's top can be 0 before layout or in fullscreen; the system status_bar_height
        // dimen is used then, or 0 when that resource is absent.
        if (frame.top > 0) {
            return frame.top;
        }
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
