/*
 * Converts dp to px with the system display metrics rather than a context's resources, and reads
 * the screen size from the same metrics.
 */
package com.landatix.base.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px，例如 16.dp
 */
val Number.dp: Float
    @JvmName("dpToPx") get() = getDp(this.toFloat())

/**
 * dp 转 px，例如 16f.getDp()
 */
fun Number.getDp(): Float = getDp(this.toFloat())

/**
 * For example, at density 2.0, 16 becomes 32f.
 */
fun getDp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

/**
 * 屏幕宽度（px）
 */
fun getScreenWidthPx(): Int = Resources.getSystem().displayMetrics.widthPixels

/**
 * 屏幕高度（px）
 */
fun getScreenHeightPx(): Int = Resources.getSystem().displayMetrics.heightPixels
