package com.landatix.musicalstories.widget.animation.io;

import android.graphics.Bitmap;

import com.landatix.musicalstories.widget.animation.model.PathModel;

/**
 * Bitmap解码器
 *
 */
public interface BitmapDecoder {

    /**
     * 解码返回bitmap
     * @param data 数据
     * @return 返回bitmap
     */
    Bitmap decodeBitmap(PathModel data);

    /**
     * 为解码bitmap提供可重用的bitmap
     * @param data 数据
     * @param reuseBitmap 重用的bitmap
     * @return 返回bitmap
     */
    Bitmap decodeBitmap(PathModel data, Bitmap reuseBitmap);
}
