package com.landatix.musicalstories.widget.animation.listener;

/**
 * 动画开始播放的监听
 *
 */
public interface OnStartListener {
    /** 动画播放开始 */
    void onStart();
}
