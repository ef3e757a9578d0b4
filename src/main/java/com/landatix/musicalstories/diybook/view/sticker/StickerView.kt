/*
 * Each sticker's Matrix decides where it is drawn and, through bounds(), where it is hit-tested
 * and framed. Moving and scaling therefore only post transforms onto it. Stickers added later are
 * drawn on top and picked first on touch. Focus is set by addSticker or a touch down, and cleared
 * by cleanFocus or a touch on empty space. lastX, lastY and lastSpan carry the state of one
 * gesture from event to event.
 */
package com.landatix.musicalstories.diybook.view.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot

/**
 * Lays bitmaps (stickers) over the picture beneath it. A sticker is moved with one finger and
 * scaled with two; the touched one is focused and framed. The view rect is the part of the view
 * the picture covers.
 */
class StickerView : View {

    private class Sticker(val bitmap: Bitmap, val matrix: Matrix = Matrix()) {
        /**
         * Maps the whole bitmap through the matrix and returns the axis-aligned box around it in
         * view coordinates.
         */
        fun bounds(): RectF {
            val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rect)
            return rect
        }
    }

    /**
     * List order is drawing order, the last drawn on top.
     */
    private val stickers = mutableListOf<Sticker>()
    private var focused: Sticker? = null
    /**
     * Empty until setViewRect is called. addSticker and isOutViewBorder then use the whole view
     * instead.
     */
    private val viewRect = RectF()

    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
    }

    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setViewRect(rect: RectF) {
        viewRect.set(rect)
        invalidate()
    }

    /**
     * Adds the bitmap in the middle of the view rect (or of the view) and focuses it.
     */
    fun addSticker(bitmap: Bitmap) {
        val area = if (viewRect.isEmpty) RectF(0f, 0f, width.toFloat(), height.toFloat()) else viewRect
        val sticker = Sticker(bitmap)
        // Example: area centre (500, 400) and a 200×100 bitmap place its top-left at (400, 350).
        sticker.matrix.postTranslate(area.centerX() - bitmap.width / 2f, area.centerY() - bitmap.height / 2f)
        stickers.add(sticker)
        focused = sticker
        invalidate()
    }

    /**
     * True when the sticker at index reaches beyond the view rect.
     */
    fun isOutViewBorder(index: Int): Boolean {
        // An index out of range gives false.
        val sticker = stickers.getOrNull(index) ?: return false
        val area = if (viewRect.isEmpty) RectF(0f, 0f, width.toFloat(), height.toFloat()) else viewRect
        // Reaching past the area on any side, even partly, counts as out.
        return !area.contains(sticker.bounds())
    }

    fun cleanFocus() {
        focused = null
        // postInvalidate allows this call from a thread other than the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (sticker in stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, null)
        }
        focused?.let { canvas.drawRect(it.bounds(), borderPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // lastOrNull picks the topmost sticker under the finger. A miss clears focus, and
                // returning false stops the gesture here.
                focused = stickers.lastOrNull { it.bounds().contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return focused != null
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Records the gap when a second finger lands, so the first move does not jump.
                lastSpan = span(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = focused ?: return false
                if (event.pointerCount >= 2) {
                    val span = span(event)
                    // A lastSpan of 0, left after a finger lifts, skips one scale step. Example:
                    // the span going from 200 to 300 scales by 1.5 about the box centre.
                    if (lastSpan > 0f) {
                        val bounds = sticker.bounds()
                        val scale = span / lastSpan
                        sticker.matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY())
                    }
                    lastSpan = span
                } else {
                    // event.x is pointer 0, so a one-finger drag moves the sticker by that
                    // finger's change.
                    sticker.matrix.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                lastSpan = 0f
                // Carries on from the finger still down: pointer 1 if pointer 0 lifted, otherwise
                // pointer 0. This keeps the next move from jumping.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        return true
    }

    private fun span(event: MotionEvent): Float {
        // The distance between pointers 0 and 1. It is called only when at least two are down.
        return hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
    }
}
