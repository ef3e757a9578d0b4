/*
 * Flips through news rows and, after each forward or backward move, reports the new child index to
 * a single optional listener.
 */
package com.landatix.musicalstories.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * 首页新闻滚动文字视图
 *
 */
class BannerViewFlipper : ViewFlipper {

    /**
     * Null until setViewFlipperListener is called; moves made before that notify nobody.
     */
    private var viewFlipperListener: ViewFlipperListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun showPrevious() {
        // The parent call runs first, so displayedChild already points at the newly shown child
        // when the listener is told.
        super.showPrevious()
        viewFlipperListener?.showPrevious(displayedChild)
    }

    override fun showNext() {
        super.showNext()
        viewFlipperListener?.showNext(displayedChild)
    }

    fun setViewFlipperListener(listener: ViewFlipperListener) {
        viewFlipperListener = listener
    }

    interface ViewFlipperListener {
        fun showNext(position: Int)
        fun showPrevious(position: Int)
    }
}
