/*
 * Three fitting modes for an ImageView, each carrying a fixed integer code: 0, 1 or 2.
 */
package com.landatix.musicalstories.widget.animation.model;

public enum ScaleType {
    /** 填充ImageView */
    FIT_XY(0),

    /** 适应ImageView的大小 */
    FIT_CENTER(1),

    /** 会裁剪 */
    CENTER_CROP(2);

    private int value;

    ScaleType(int value) {
        this.value = value;
    }

}
