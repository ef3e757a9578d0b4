/*
 * View contract that supplies the two thumbnail bitmaps the presenter saves and shows the
 * generated book name.
 */
package com.landatix.musicalstories.diybook.ui.create.make.news.title

import android.graphics.Bitmap
import com.landatix.musicalstories.diybook.ui.create.make.diy.base.BaseMakeView

interface NewsTitleView : BaseMakeView {
    fun getThumbnailBigBitmap(): Bitmap

    fun getThumbnailSmallBitmap(): Bitmap

    fun renderBookName(name: String)
}
