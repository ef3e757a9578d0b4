package com.landatix.musicalstories.widget.animation.drawer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图像渲染接口
 *
 */
public interface Renderer {

    /**
     * 绘制Bitmap
     * @param bitmap Bitmap
     * @param matrix 矩阵
     */
    void draw(Bitmap bitmap, Matrix matrix);

    /**
     * 清屏
     */
    void clear();
}
