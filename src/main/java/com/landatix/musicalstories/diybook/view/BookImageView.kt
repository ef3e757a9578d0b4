/*
 * Shows an editable page image in a zoomable PhotoView and keeps tag views positioned over the
 * image as it is zoomed or panned. PhotoView reports each new displayed image rectangle through
 * onMatrixChanged, which stores it and requests a new layout. onMeasure and onLayout then pass
 * that rectangle's size and edges to the BookTagHelper. Taps on the image and edit requests from
 * tags are forwarded to the listeners the caller sets.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.landatix.musicalstories.diybook.model.book.BookTagModel
import com.landatix.musicalstories.diybook.view.tag.BookTagHelper
import com.landatix.musicalstories.diybook.view.tag.TagView
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.PhotoView

class BookImageView : FrameLayout, OnPhotoTapListener, OnMatrixChangedListener {

    private val bookTagHelper = BookTagHelper()
    private var photoView = PhotoView(context)
    /**
     * Displayed bounds of the image in this view's coordinates, as last reported by PhotoView. It
     * stays empty until the first matrix change, so tags are measured at 0 by 0 before then.
     */
    private val imageRect = RectF()
    private var singleClickListener: ((Float, Float) -> Unit)? = null
    private var editTextListener: ((TagView) -> Unit)? = null

    constructor(context: Context) : super(context) {
        addView(photoView)
        photoView.setOnMatrixChangeListener(this)
        photoView.setOnPhotoTapListener(this)
        // The helper's edit callback is bound once here and reads editTextListener at call time,
        // so a listener set later through setEditTextListener still receives tag edit requests.
        bookTagHelper.setEditTextListener {
            editTextListener?.invoke(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(photoView)
        photoView.setOnMatrixChangeListener(this)
        photoView.setOnPhotoTapListener(this)
        bookTagHelper.setEditTextListener {
            editTextListener?.invoke(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(photoView)
        photoView.setOnMatrixChangeListener(this)
        photoView.setOnPhotoTapListener(this)
        bookTagHelper.setEditTextListener {
            editTextListener?.invoke(it)
        }
    }

    fun setSingleClickListener(listener: (x: Float, y: Float) -> Unit) {
        singleClickListener = listener
    }

    fun setEditTextListener(listener: (TagView) -> Unit) {
        editTextListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        bookTagHelper.measure(imageRect.width().toInt(), imageRect.height().toInt())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Tags are laid out inside the image rectangle rather than this view's bounds. For an
        // image shown at (0, 120, 1080, 930) they get left 0, top 120, right 1080 and bottom 930,
        // truncated to whole pixels.
        bookTagHelper.layout(
            imageRect.left.toInt(),
            imageRect.top.toInt(),
            imageRect.right.toInt(),
            imageRect.bottom.toInt()
        )
    }

    fun setImage(bitmap: Bitmap) {
        photoView.setImageBitmap(bitmap)
    }

    /**
     * Returns the bitmap behind the current drawable, or null when no image has been set yet.
     */
    fun getBitmap(): Bitmap? {
        val d = photoView.drawable
        return if (d != null)
            (d as BitmapDrawable).bitmap
        else
            null
    }

    fun addTag(bookTag: BookTagModel) {
        bookTagHelper.addEnableEditTagView(this, bookTag)
    }

    fun setTags(bookTags: List<BookTagModel>?) {
        bookTagHelper.setEnableEditTagViews(this, bookTags)
    }

    fun getTags(): List<BookTagModel> {
        return bookTagHelper.getTags()
    }

    /**
     * PhotoView reports x and y relative to the drawable, as fractions of its width and height,
     * and calls this only for taps that land on the image.
     */
    override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
        singleClickListener?.invoke(x, y)
    }

    /**
     * PhotoView calls this after each zoom, pan or new image. invalidate and requestLayout make
     * onMeasure and onLayout run again so the tags follow the image. A null rectangle is ignored
     * and the previous bounds are kept.
     */
    override fun onMatrixChanged(rect: RectF?) {
        rect?.let {
            imageRect.set(rect)

            invalidate()
            requestLayout()
        }
    }
}
