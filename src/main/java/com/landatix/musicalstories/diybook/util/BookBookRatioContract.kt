/*
 * Gives the target image size for a book template and checks whether an image's proportions match
 * a target. Horizontal templates get a fixed 1080 by 810. Any other template gets the display's
 * real width, and its real height minus the navigation bar height.
 */
package com.landatix.musicalstories.diybook.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.landatix.musicalstories.diybook.model.BookTemplateModel
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import kotlin.math.round as rint

fun contractBookImageRatio(context: Context, bookTemplate: BookTemplateModel): Array<Int> {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    windowManager.defaultDisplay?.getRealMetrics(outMetrics)

    val imageWidth: Int = when (bookTemplate) {
        BookTemplateModel.HORIZONTAL -> 1080
        else -> outMetrics.widthPixels
    }
    val imageHeight: Int = when (bookTemplate) {
        BookTemplateModel.HORIZONTAL -> 810
        else -> outMetrics.heightPixels - UltimateBarX.getNavigationBarHeight()
    }
    return arrayOf(imageWidth, imageHeight)
}

/**
 * Ratios are target over image, so 540 by 405 against 1080 by 810 gives 2.0 both ways and passes,
 * while 540 by 300 gives 2.0 and 2.7 and fails.
 */
fun isLegalBookImageSize(imageWidth: Float, imageHeight: Float, ratioWidth: Int, ratioHeight: Int): Boolean {
    // both sides must scale by the same factor, rounded to one decimal
    val widthRatio = rint(ratioWidth / imageWidth * 10) / 10
    val heightRatio = rint(ratioHeight / imageHeight * 10) / 10
    return widthRatio == heightRatio
}
