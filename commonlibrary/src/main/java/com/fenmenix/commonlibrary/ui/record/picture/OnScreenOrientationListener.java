package com.fenmenix.commonlibrary.ui.record.picture;

/**
 * Video切换屏幕方向回监听
 */
public interface OnScreenOrientationListener {
    /**
     * 屏幕方向改变
     */
    void onScreenOrientation();
}
