package com.landatix.musicalstories.widget.animation.listener;

/**
 * 发生错误的监听
 *
 */
public interface OnErrorListener {
    /** 动画播放过程中发生错误 */
    void onError(String error);
}
