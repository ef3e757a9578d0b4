package com.landatix.musicalstories.widget.animation.io;

import android.graphics.Bitmap;

import com.landatix.musicalstories.widget.animation.repeatmode.RepeatStrategy;

/**
 * Bitmap复用池
 *
 */
public interface BitmapPool {
    /**
     * 判断是否可以创建bitmap
     * @param strategy 播放策略
     * @param repeatCount 重复次数
     */
    void start(RepeatStrategy strategy, int repeatCount);

    /**
     * 回收bitmap到复用池
     * @param bitmap bitmap
     */
    void recycle(Bitmap bitmap);

    /**
     * 从复用池取出bitmap进行复用
     * @return Bitmap
     */
    Bitmap take();

    /**
     * 释放
     */
    void release();
}
