/*
 * Shows two zoomable PhotoViews side by side with a vertical divider the user can drag, and can
 * render both into one bitmap. The right edge of rectF is the divider. onSizeChanged sets it to
 * half the width, onScroll moves it, onLayout uses it to size the panes, and dispatchDraw uses it
 * to draw the selection lines and the drag handle. Tapping a photo selects that pane. A touch that
 * lands on the handle is taken from the children and sent to the gesture detector. photoBitmaps
 * keeps the images given to setImage so that swap and getCurrentImage can read them back.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.github.chrisbanes.photoview.PhotoView

class BookSplicingView : FrameLayout {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private var rectF = RectF()
    private var paint = Paint()
    private var isHideStroke = false
    private var selectedPhotoPosition = 0
    private var selectedLineWidth = 10f
    private var dragButtonRectF = RectF()
    private var dragButtonWidth = 30
    private val photoViewList = mutableListOf<PhotoView>()
    /**
     * Keyed by pane index, 0 for left and 1 for right.
     */
    private var photoBitmaps = hashMapOf<Int, Bitmap>()

    private val gestureDetector = GestureDetector(context, DragOnGestureListener())


    private fun initView() {
        paint.color = Color.parseColor("#f76d6d")
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        removeAllViews()
        // Two panes are made, and each tap listener captures its own index.
        for (index in 0..1) {
            PhotoView(context).apply {
                setScaleLevels(1.0f, 3.0f, 6.0f)
                addView(this)
                photoViewList.add(this)
                setOnPhotoTapListener { _, _, _ ->
                    selectedPhotoPosition = index
                    this@BookSplicingView.invalidate()
                }
            }
        }
    }

    /**
     * index must be 0 or 1, or the photoViewList lookup throws.
     */
    fun setImage(index: Int, bitmap: Bitmap) {
        this.photoBitmaps[index] = bitmap
        photoViewList[index].setImageBitmap(bitmap)
    }

    fun getCurrentIndex(): Int {
        return selectedPhotoPosition
    }

    fun getCurrentImage(): Bitmap {
        // Throws if setImage was never called for the selected pane.
        return photoBitmaps[selectedPhotoPosition]!!
    }

    /**
     * Each pane is written only if the other pane had a bitmap, so with only one image set, both
     * panes end up showing it.
     */
    fun swap() {
        val bitmap1 = photoBitmaps[0]
        val bitmap2 = photoBitmaps[1]
        bitmap2?.let {
            photoBitmaps[0] = it
            photoViewList[0].setImageBitmap(photoBitmaps[0])
        }

        bitmap1?.let {
            photoBitmaps[1] = it
            photoViewList[1].setImageBitmap(photoBitmaps[1])
        }
    }

    fun getSplicingBitmap(): Bitmap {
        // The selection stroke and drag button are left out of the rendered image
        isHideStroke = true
        postInvalidate()
        // draw() runs at once while isHideStroke is true, so dispatchDraw skips the overlay. The
        // flag is reset before the posted redraw runs, so the screen keeps its strokes. A view
        // with zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        isHideStroke = false
        canvas.setBitmap(null)
        return bitmap
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, w=1000 and h=600 give a left pane of 0..500 and a handle of x 485..515, y
        // 150..450.
        rectF.set(0f, 0f, w / 2f, h.toFloat())
        dragButtonRectF.set((rectF.right) - dragButtonWidth / 2f, h / 4f,(rectF.right) + dragButtonWidth / 2f, h * 3 / 4f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both children get the parent's full specs; onLayout then sets their real bounds.
        photoViewList[0].measure(widthMeasureSpec, heightMeasureSpec)
        photoViewList[1].measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The left pane spans from 0 to the divider, and the right pane spans from the divider to
        // the full width.
        photoViewList[0].layout(0, 0, rectF.right.toInt(), this.height)
        photoViewList[1].layout(rectF.right.toInt(), 0, this.width, this.height)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (isHideStroke) {
            return
        }
        paint.style = Paint.Style.STROKE
        // The selected pane gets top and bottom lines, inset by half the stroke width so the
        // stroke is not clipped.
        val beginX = if (selectedPhotoPosition == 0) 0f else rectF.right
        val endX = if (selectedPhotoPosition == 0) rectF.right else measuredWidth.toFloat()
        canvas?.drawLine(beginX, selectedLineWidth / 2f, endX, selectedLineWidth / 2f, paint)
        canvas?.drawLine(
            beginX,
            measuredHeight - selectedLineWidth / 2f,
            endX,
            measuredHeight - selectedLineWidth / 2f,
            paint
        )
        paint.style = Paint.Style.FILL
        // onScroll moves only rectF, so the handle's x is recomputed on every draw; its y range
        // comes from onSizeChanged.
        dragButtonRectF.left = (rectF.right) - dragButtonWidth / 2f
        dragButtonRectF.right = (rectF.right) + dragButtonWidth / 2f
        canvas?.drawRoundRect(dragButtonRectF, dragButtonRectF.width() / 2, dragButtonRectF.width() / 2, paint)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            // A touch on the handle is taken from the PhotoViews so the divider drag gets it; an
            // IllegalArgumentException here means no interception.
            ev != null && dragButtonRectF.contains(ev.x, ev.y) || super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class DragOnGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent?): Boolean {
            // Returning true for a down on the handle lets the detector go on to report scrolls.
            return e != null && dragButtonRectF.contains(e.x, e.y) || super.onDown(e)
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Keep the divider between a quarter and three quarters of the width
            rectF.right = run {
                // distanceX is the previous x minus the current x. With width 1000, divider 500
                // and a finger moving right 40, the divider becomes 540; a move of 300 clamps it
                // at 750.
                var calculationRight = rectF.right - distanceX
                calculationRight = if (calculationRight <= measuredWidth / 4f) {
                    measuredWidth.toFloat() / 4
                } else if (calculationRight >= measuredWidth * 3 / 4) {
                    measuredWidth.toFloat() * 3 / 4
                } else {
                    calculationRight
                }
                calculationRight
            }
            invalidate()
            // requestLayout reruns onLayout to resize the panes, and invalidate redraws the
            // overlay.
            requestLayout()
            return true
        }
    }

}
