/*
 * Time maps to x across a middle bar of width - 2*slideW, with a slideW margin on each side where
 * the handles sit. setData resets the selection to the whole video. A touch grabs the start
 * handle, the end handle or the progress line, depending on where it lands. The listener hears of
 * selection changes through slideChange and of progress drags through progressChange. seekTo moves
 * the line from outside without notifying the listener.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * The frames of a video in a strip, with a start and an end handle to choose the part to keep
 * and a line for the play position. Times are in milliseconds.
 */
class VideoClipSeekBar : View {

    private val frames = mutableListOf<Bitmap>()
    private var duration: Long = 0
    /**
     * The selection in ms. It is kept at least minInterval wide, unless the video is shorter than
     * that.
     */
    private var startMs = 0f
    private var endMs = 0f
    private var progress: Long = 0
    private var listener: BuilderClipListener? = null

    /**
     * The shortest part that can be kept.
     */
    private val minInterval = 5 * 1000L

    /**
     * The width of each handle in pixels, and of each side margin.
     */
    private val slideW = 40f
    private val slidePaint = Paint().apply { isAntiAlias = true; color = Color.parseColor("#87cefa") }
    private val coverPaint = Paint().apply { isAntiAlias = true; color = Color.parseColor("#66000000") }
    private val progressPaint = Paint().apply { isAntiAlias = true; color = Color.WHITE; strokeWidth = 6f }
    private val frameRect = RectF()

    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    private var scrollMode = SCROLL_MODE_NONE

    companion object {
        private const val SCROLL_MODE_NONE = 0
        private const val SCROLL_MODE_START = 1
        private const val SCROLL_MODE_END = 2
        private const val SCROLL_MODE_PROGRESS = 3
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    /**
     * The caller's lambda configures a fresh builder, which replaces any earlier listener, e.g. {
     * it.setSlideChange { s, e -> } }.
     */
    fun setVideoClipSeekBarListener(listener: (BuilderClipListener) -> Unit) {
        val builder = BuilderClipListener()
        listener.invoke(builder)
        this.listener = builder
    }

    /**
     * Shows the frames and selects the whole video.
     */
    fun setData(frames: List<Bitmap>, duration: Long) {
        this.frames.clear()
        this.frames.addAll(frames)
        this.duration = duration
        startMs = 0f
        endMs = duration.toFloat()
        progress = 0
        // Reports the full range (0, duration). progressChange is not called.
        listener?.slideChange(startMs, endMs)
        invalidate()
    }

    fun seekTo(position: Long) {
        // Not clamped to the selection and not reported to the listener.
        progress = position
        invalidate()
    }

    /**
     * The floor of 1 avoids dividing by zero before layout, or when the view is narrower than
     * 2*slideW.
     */
    private val barWidth: Float get() = (width - 2 * slideW).coerceAtLeast(1f)

    private fun timeToX(time: Float): Float =
        if (duration <= 0) slideW else slideW + time / duration * barWidth

    private fun xToTime(x: Float): Float =
        if (duration <= 0) 0f else ((x - slideW) / barWidth * duration).coerceIn(0f, duration.toFloat())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        if (frames.isNotEmpty()) {
            // Each bitmap is scaled into an equal-width slot across the bar.
            val frameW = barWidth / frames.size
            frames.forEachIndexed { index, bitmap ->
                frameRect.set(slideW + index * frameW, 0f, slideW + (index + 1) * frameW, h)
                canvas.drawBitmap(bitmap, null, frameRect, null)
            }
        }
        val startX = timeToX(startMs)
        val endX = timeToX(endMs)
        // Dims the parts of the bar outside the selection.
        canvas.drawRect(slideW, 0f, startX, h, coverPaint)
        canvas.drawRect(endX, 0f, width - slideW, h, coverPaint)
        // The start handle sits left of startX and the end handle right of endX, so neither covers
        // the selection.
        canvas.drawRect(startX - slideW, 0f, startX, h, slidePaint)
        canvas.drawRect(endX, 0f, endX + slideW, h, slidePaint)
        val progressX = timeToX(progress.toFloat())
        canvas.drawLine(progressX, 0f, progressX, h, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no data, returns false and the touch passes on.
        if (duration <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val startX = timeToX(startMs)
                val endX = timeToX(endMs)
                scrollMode = when {
                    // Checked in order: start handle, then end handle, then the progress line
                    // within slideW of it.
                    event.x in (startX - slideW)..startX -> SCROLL_MODE_START
                    event.x in endX..(endX + slideW) -> SCROLL_MODE_END
                    abs(event.x - timeToX(progress.toFloat())) < slideW -> SCROLL_MODE_PROGRESS
                    else -> SCROLL_MODE_NONE
                }
                // A miss returns false, so no later events of the gesture arrive.
                return scrollMode != SCROLL_MODE_NONE
            }
            MotionEvent.ACTION_MOVE -> {
                val time = xToTime(event.x)
                when (scrollMode) {
                    SCROLL_MODE_START -> {
                        // Example: with end 8000 and a drag to 6000, start becomes 3000. For a
                        // video under 5000 ms, end - minInterval is negative, so start stays at 0.
                        startMs = time.coerceAtMost(endMs - minInterval).coerceAtLeast(0f)
                        // The play line jumps to the new start.
                        progress = startMs.toLong()
                        listener?.slideChange(startMs, endMs)
                    }
                    SCROLL_MODE_END -> {
                        // Kept between start + 5000 and duration. For a video under 5000 ms, end
                        // stays at duration.
                        endMs = time.coerceAtLeast(startMs + minInterval).coerceAtMost(duration.toFloat())
                        listener?.slideChange(startMs, endMs)
                    }
                    SCROLL_MODE_PROGRESS -> {
                        // Kept inside the selection.
                        progress = time.coerceIn(startMs, endMs).toLong()
                        listener?.progressChange(progress)
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollMode = SCROLL_MODE_NONE
        }
        return true
    }

    /**
     * Holds the two optional callbacks. One left unset is simply skipped.
     */
    class BuilderClipListener {
        private var slideChangeVar: ((start: Float, end: Float) -> Unit)? = null
        private var progressChangeVar: ((progress: Long) -> Unit)? = null

        fun setSlideChange(slideChangeListener: ((start: Float, end: Float) -> Unit)) {
            slideChangeVar = slideChangeListener
        }

        fun slideChange(startTime: Float, endTime: Float) {
            slideChangeVar?.invoke(startTime, endTime)
        }

        fun setProgressChange(progressChangeListener: ((progress: Long) -> Unit)) {
            progressChangeVar = progressChangeListener
        }

        fun progressChange(currentTime: Long) {
            progressChangeVar?.invoke(currentTime)
        }
    }
}
