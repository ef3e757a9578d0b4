package com.landatix.musicalstories.widget.animation.listener;

/**
 * 动画停止的监听
 *
 */
public interface OnStopListener {
    /** 动画播放停止 */
    void onStop();
}
