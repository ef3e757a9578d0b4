/*
 * Kinds of edit that can be applied to an image.
 */
package com.landatix.musicalstories.diybook.model

enum class ImageOperation {
    SPLICE,
    REPLACE,
    CLIP,
    ROTATE,// 旋转
    TAG,
    FLIP_V,
    FLIP_H;
}
