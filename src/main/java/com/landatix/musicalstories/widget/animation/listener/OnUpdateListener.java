package com.landatix.musicalstories.widget.animation.listener;

/**
 * 帧更新监听
 *
 */
public interface OnUpdateListener {
    /** 动画帧更新回调 */
    void onUpdate(int frame);
}
