/*
 * Displays one read-only book page: a PhotoView with the page image and tag views from
 * BookTagHelper placed over it. onMatrixChanged records the image's on-screen rectangle and
 * requests layout, and onMeasure and onLayout then fit the tags into that rectangle. A tap on the
 * image toggles tag text, while hideTag and showTag set that state explicitly. setZoomable decides
 * whether PhotoView's attacher receives touch events.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.model.book.BookPageModel
import com.landatix.musicalstories.diybook.view.tag.BookTagHelper
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.PhotoView

class BookPageView : FrameLayout, OnMatrixChangedListener, OnPhotoTapListener {

    private val bookTagHelper = BookTagHelper()
    private var photoView = PhotoView(context)
    /**
     * Last page passed to setPage. It is assigned only there and read back to load the image and
     * tags.
     */
    private var bookPage: BookPageModel? = null

    private val imageRect = RectF()

    constructor(context: Context) : super(context) {
        photoView.setOnMatrixChangeListener(this)
        photoView.setOnPhotoTapListener(this)
        // PhotoView fills this view, so the rectangle it reports can be used directly as tag
        // bounds here.
        addView(
            photoView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        photoView.setOnMatrixChangeListener(this)
        photoView.setOnPhotoTapListener(this)
        addView(
            photoView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        photoView.setOnMatrixChangeListener(this)
        photoView.setOnPhotoTapListener(this)
        addView(
            photoView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before the first matrix change imageRect is empty, so tags are measured at 0 by 0.
        bookTagHelper.measure(imageRect.width().toInt(), imageRect.height().toInt())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bookTagHelper.layout(
            imageRect.left.toInt(),
            imageRect.top.toInt(),
            imageRect.right.toInt(),
            imageRect.bottom.toInt()
        )
    }

    /**
     * Each zoom or pan reports a new rectangle. Storing it and requesting layout re-runs onMeasure
     * and onLayout so the tags track the image. A null report keeps the old bounds.
     */
    override fun onMatrixChanged(rect: RectF?) {
        rect?.let {
            imageRect.set(rect)

            invalidate()
            requestLayout()
        }
    }

    /**
     * Tap coordinates are ignored; any tap on the image just flips whether tag text is shown.
     */
    override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
        bookTagHelper.toggleTagTextVisible()
    }

    fun setPage(page: BookPageModel) {
        this.bookPage = page
        this.bookPage?.let {
            photoView.loadImageNoneCacheDisk(
                context,
                it.image.img
            )
            // Tags are rebuilt from the page's tag list each time a page is set, after the image
            // load has started.
            bookTagHelper.setUnEnableEditTagViews(this, it.tags, false)

        }
    }

    fun setZoomable(zoomable: Boolean) {
        if (zoomable) {
            // Handing touches back to PhotoView's attacher restores pinch zoom and drag.
            photoView.setOnTouchListener(photoView.attacher as OnTouchListener?)
        } else {
            // A listener that returns false keeps the attacher from seeing touches, so the image
            // cannot be zoomed or moved. The event is not consumed and still goes to the view's
            // own touch handling.
            photoView.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    return false
                }
            })
        }
    }

    fun hideTag() {
        // Toggles only when text is shown, so calling hideTag repeatedly leaves tags hidden, and
        // showTag mirrors this.
        if (bookTagHelper.isVisibleTag()) {
            bookTagHelper.toggleTagTextVisible()
        }
    }

    fun showTag() {
        if (!bookTagHelper.isVisibleTag()) {
            bookTagHelper.toggleTagTextVisible()
        }
    }
}
