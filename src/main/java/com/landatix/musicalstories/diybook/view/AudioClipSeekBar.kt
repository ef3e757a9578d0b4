/*
 * Draws a clip selector for an audio track of known duration: a tick-marked track between two
 * draggable handles, a dimmed area outside the selection, and a thin playback indicator. Touches
 * go through onTouchEvent to a GestureDetector. Its onDown picks a drag mode from the rectangle
 * that was hit, and onScroll moves that rectangle within limits. Pixel positions are converted to
 * milliseconds against the track width (view width minus both handle widths) and passed to the
 * listener built by setClipSeekBarListener. Geometry is first laid out in onSizeChanged, and both
 * reset and seekTo do nothing until the view has a size.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

/**
 * All state lives in the RectF fields: the gesture listener changes them and onDraw reads them
 * back. Start, end and progress times are computed from those edges on demand rather than stored.
 */
class AudioClipSeekBar : View {

    /**
     * Clip length in milliseconds, used as the divisor or multiplier in every pixel-to-time
     * conversion; only setData changes it.
     */
    private var duration: Long = 0
    /**
     * Tick height and spacing are derived in onSizeChanged; for a 1050px wide view, the 950px
     * track split into 20 gaps gives 47.5px between ticks.
     */
    private var graduationHeight: Float = 0f
    private var graduationWith: Float = 0f
    private var listener: ClipSeekBarListener? = null
    /**
     * Set by onDown from the rectangle under the finger and read by every onScroll of the same
     * drag, so a drag keeps moving one element even after the finger leaves it.
     */
    private var scrollMode: Int = SCROLL_MODE_NONE
    /**
     * True while a drag that began on the indicator is in progress; seekTo returns early then, so
     * playback updates don't override the finger.
     */
    private var userProgressTouching = false
    private var srcRect = Rect()
    /**
     * Scratch rectangle that drawBg reuses, first for the whole track and then for the selected
     * band.
     */
    private var dstRect = RectF()

    private val graduationCount = 20
    private var strokeW = 5f
    /**
     * Fixed handle width; every time mapping subtracts it twice to get the track span.
     */
    private var slideW = 50f


    private var slideLineW = 5f
    private var progressW = 10f
    /**
     * Vertical inset of the handles and track; the indicator spans the full height, so it sticks
     * out by this amount above and below.
     */
    private val progressOutH = 10f

    /**
     * Hit areas and drawing bounds: onSizeChanged sets their tops and bottoms, and drags change
     * only left and right.
     */
    private val slideStartRectF = RectF()
    private val slideEndRectF = RectF()
    private val progressionRectF = RectF()
    /**
     * Reused by drawCover for both dimmed regions.
     */
    private val coverRect = RectF()

    private var bgPaint: Paint = Paint()
    private val graduationPaint = Paint()
    private val strokePaint = Paint()
    private val slidePaint = Paint()
    private val slideLinePaint = Paint()
    private val progressPaint = Paint()
    private val coverPaint = Paint()

    private val slidePath = Path()

    /**
     * Corner radius for the outer corners of the handle paths and the cover rectangles.
     */
    private val slideRadio = 16f

    /**
     * Minimum and maximum selection in milliseconds; the minimum limits handle drags, while
     * drawSlide compares against the maximum only to pick the handle color.
     */
    private var minInterval = 5 * 1000L
    private var maxInterval = 60 * 1000L

    private var rightColor = Color.parseColor("#87cefa")
    private var errorColor = Color.RED

    private val gestureDetector: GestureDetector
    /**
     * One Toast instance, reused each time a handle drag reaches the minimum interval.
     */
    val toast: Toast

    companion object {
        private const val SCROLL_MODE_NONE = 0
        private const val SCROLL_MODE_START = 1
        private const val SCROLL_MODE_END = 2
        private const val SCROLL_MODE_PROGRESS = 3
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    init {

        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = strokeW
        strokePaint.color = rightColor

        slidePaint.isAntiAlias = true
        slidePaint.color = rightColor

        slideLinePaint.isAntiAlias = true
        slideLinePaint.strokeWidth = slideLineW
        slideLinePaint.color = Color.WHITE

        bgPaint.apply {
            isAntiAlias = true
            strokeWidth = slideLineW
            color = Color.WHITE
        }

        graduationPaint.apply {
            isAntiAlias = true
            strokeWidth = 2f
            color = Color.WHITE
        }

        progressPaint.apply {
            isAntiAlias = true
            strokeWidth = progressW
            color = Color.WHITE
        }

        coverPaint.apply {
            isAntiAlias = true
            color = Color.parseColor("#66000000")
        }

        gestureDetector = GestureDetector(context, SeekBarGestureListener())

        toast = Toast.makeText(context, "最少保留5秒", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    private inner class SeekBarGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Checks the start handle, then the end handle, then the indicator. Returning true on a
         * hit keeps the gesture coming to this view through onTouchEvent. A miss resets the mode,
         * so later scrolls fall through to the default.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            e ?: return super.onDown(e)
            when {
                slideStartRectF.contains(e.x, e.y) -> {
                    scrollMode = SCROLL_MODE_START
                    return true
                }
                slideEndRectF.contains(e.x, e.y) -> {
                    scrollMode = SCROLL_MODE_END
                    return true
                }
                progressionRectF.contains(e.x, e.y) -> {
                    scrollMode = SCROLL_MODE_PROGRESS
                    return true
                }
                else -> {
                    scrollMode = SCROLL_MODE_NONE
                    return super.onDown(e)
                }
            }
        }

        /**
         * distanceX is the previous x minus the current x, so subtracting it from a left edge
         * moves the element along with the finger.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            return when (scrollMode) {
                SCROLL_MODE_START -> scrollStart(distanceX)
                SCROLL_MODE_END -> scrollEnd(distanceX)
                SCROLL_MODE_PROGRESS -> scrollProgress(distanceX)
                else -> super.onScroll(e1, e2, distanceX, distanceY)
            }
        }

        private fun scrollProgress(distanceX: Float): Boolean {
            // Keeps the indicator between the start handle's right edge and the end
            // handle's left edge.
            progressionRectF.apply {
                left = when {
                    left - distanceX < slideStartRectF.right -> slideStartRectF.right
                    // The upper bound subtracts progressW so the indicator's right edge, not its
                    // left, stops at the end handle.
                    left - distanceX > slideEndRectF.left - progressW -> slideEndRectF.left - progressW
                    else -> left - distanceX
                }
                right = left + progressW
            }
            setProgress()
            invalidate()
            return true
        }

        /**
         * For a 1050px view and a 60000 ms duration, the 5000 ms minimum is 950 × 5000 / 60000 ≈
         * 79px. The end handle's left edge is held at least that far from the start handle's right
         * edge, and on the right it is clamped at width - slideW.
         */
        private fun scrollEnd(distanceX: Float): Boolean {
            //计算最小区间对应的宽度
            val slideWidth = (width - slideW * 2) * (minInterval.toFloat() / duration)
            //移动滑块
            val offsetX = slideEndRectF.left - distanceX
            slideEndRectF.left = when {
                offsetX < width - slideW -> {
                    if (offsetX - slideStartRectF.right > slideWidth) {
                        offsetX
                    } else {
                        //小于最小区间时提示，并停在最小区间处
                        toast.show()
                        slideStartRectF.right + slideWidth
                    }
                }
                else -> width - slideW
            }
            // The handle width stays fixed, so right follows left. The range reported below maps
            // start.right 50 to 0 ms and end.left 1000 to the full duration in a 1050px view.
            slideEndRectF.right = slideEndRectF.left + slideW
            //移动结束滑块时，修正进度
            if (progressionRectF.right > slideEndRectF.left) {
                // Pulls the indicator back inside the selection when the end handle passes over
                // it, then reports the new position.
                progressionRectF.apply {
                    right = slideEndRectF.left
                    left = right - progressW
                }
                setProgress()
            }
            //设置选中片段回调监听
            setSection(
                (slideStartRectF.right - slideW) / (width - slideW * 2) * duration,
                (slideEndRectF.left - slideW) / (width - slideW * 2) * duration
            )
            invalidate()
            return true
        }

        /**
         * Mirrors scrollEnd: the left edge is clamped at 0. When the gap to the end handle would
         * fall to the minimum, the handle is placed so its right edge sits exactly that minimum
         * width before the end handle's left edge.
         */
        private fun scrollStart(distanceX: Float): Boolean {
            //计算最小区间对应的宽度
            val slideWidth = (width - slideW * 2) * (minInterval.toFloat() / duration)
            //移动滑块
            val offsetX = slideStartRectF.left - distanceX
            slideStartRectF.left = when {
                offsetX > 0 -> {
                    if (slideEndRectF.left - offsetX - slideW > slideWidth) {
                        offsetX
                    } else {
                        //小于最小区间时提示，并停在最小区间处
                        toast.show()
                        slideEndRectF.left - slideWidth - slideW
                    }
                }
                else -> 0f
            }
            slideStartRectF.right = slideStartRectF.left + slideW
            //移动起始滑块时，修正进度
            if (progressionRectF.left < slideStartRectF.right) {
                // Pushes the indicator forward when the start handle runs over it, keeping it
                // inside the selection.
                progressionRectF.apply {
                    left = slideStartRectF.right
                    right = left + progressW
                }
                setProgress()
            }
            //设置选中片段回调监听
            setSection(
                (slideStartRectF.right - slideW) / (width - slideW * 2) * duration,
                (slideEndRectF.left - slideW) / (width - slideW * 2) * duration
            )

            invalidate()
            return true
        }

    }

    /**
     * Stores the duration, moves the handles and indicator back to their outer positions once the
     * view is laid out, and reports the full 0..duration range. postInvalidate allows this to be
     * called off the UI thread.
     */
    fun setData(duration: Long) {
        this.duration = duration
        reset()
        setSection(0f, duration.toFloat())
        postInvalidate()
    }

    /**
     * Maps a time onto a span that excludes the indicator's own width. For example, 30000 of 60000
     * ms in a 1050px view gives 0.5 × 940 + 50 = 520 for the left edge.
     */
    fun seekTo(position: Long) {
        if (width <= 0 || userProgressTouching) return
        progressionRectF.apply {
            left = position.toFloat() / this@AudioClipSeekBar.duration * (width - slideW * 2 - progressW) + slideW
            right = left + progressW
        }
        postInvalidate()
    }

    /**
     * Restores only the horizontal edges; the tops and bottoms set in onSizeChanged are kept.
     */
    private fun reset() {
        if (width <= 0 || height <= 0) return
        slideStartRectF.apply {
            left = 0f
            right = slideW
        }
        slideEndRectF.apply {
            left = width - slideW
            right = width.toFloat()
        }

        progressionRectF.apply {
            left = slideW
            right = slideW + progressW
        }
    }

    /**
     * Recomputes tick metrics and puts both handles at the far ends, with the indicator just
     * inside the start handle. Any earlier drag position is discarded on resize.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        graduationWith = (w - slideW * 2) / graduationCount
        graduationHeight = (h - progressOutH * 2) * 0.3f

        slideStartRectF.apply {
            left = 0f
            right = slideW
            top = progressOutH
            bottom = getHeight() - progressOutH
        }
        slideEndRectF.apply {
            left = w - slideW
            right = w.toFloat()
            top = progressOutH
            bottom = getHeight() - progressOutH
        }

        progressionRectF.apply {
            left = slideW
            right = slideW + progressW
            top = 0f
            bottom = getHeight().toFloat()
        }
    }

    /**
     * Drawing order matters: the track comes first, then the dimming layer, then the handles over
     * it, and the indicator last so it stays visible on top of everything.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        drawBg(canvas)
        drawCover(canvas)
        drawSlide(canvas)
        drawProgress(canvas)
    }

    /**
     * Dims from the view's left edge to the start handle's right edge, and from the end handle's
     * left edge to the view's right edge; this covers the unselected area, including the handles,
     * before drawSlide paints the handles over it.
     */
    private fun drawCover(canvas: Canvas) {
        //左侧
        coverRect.set(0f, slideStartRectF.top, slideStartRectF.right, slideStartRectF.bottom)
        canvas.drawRoundRect(coverRect, slideRadio, slideRadio, coverPaint)
        //右侧
        coverRect.set(slideEndRectF.left, slideEndRectF.top, width.toFloat(), slideEndRectF.bottom)
        canvas.drawRoundRect(coverRect, slideRadio, slideRadio, coverPaint)
    }

    private fun drawSlide(canvas: Canvas) {
        //设置颜色
        val section = (slideEndRectF.left - slideStartRectF.right) / (width - slideW * 2) * duration + 500
        slidePaint.color = if (section.toLong() / 1000 > maxInterval / 1000) errorColor else rightColor
        //绘制左右滑块
        slidePath.run {
            reset()
            moveTo(slideStartRectF.left, slideStartRectF.top + slideRadio)
            quadTo(slideStartRectF.left, slideStartRectF.top, slideStartRectF.left + slideRadio, slideStartRectF.top)
            lineTo(slideStartRectF.right, slideStartRectF.top)
            lineTo(slideStartRectF.right, slideStartRectF.bottom)
            lineTo(slideStartRectF.left + slideRadio, slideStartRectF.bottom)
            quadTo(
                slideStartRectF.left,
                slideStartRectF.bottom,
                slideStartRectF.left,
                slideStartRectF.bottom - slideRadio
            )
            close()
        }
        canvas.drawPath(slidePath, slidePaint)

        // End handle outline, mirrored so that only its two outer right corners are rounded.
        slidePath.run {
            reset()
            moveTo(slideEndRectF.left, slideEndRectF.top)
            lineTo(slideEndRectF.right - slideRadio, slideEndRectF.top)
            quadTo(slideEndRectF.right, slideEndRectF.top, slideEndRectF.right, slideEndRectF.top + slideRadio)
            lineTo(slideEndRectF.right, slideEndRectF.bottom - slideRadio)
            quadTo(
                slideEndRectF.right,
                slideEndRectF.bottom,
                slideEndRectF.right - slideRadio,
                slideEndRectF.bottom
            )
            lineTo(slideEndRectF.left, slideEndRectF.bottom)
            close()
        }
        canvas.drawPath(slidePath, slidePaint)

        //绘制滑块上的线
        canvas.drawLine(
            slideStartRectF.centerX(),
            slideStartRectF.top + slideStartRectF.height() * 0.25f,
            slideStartRectF.centerX(),
            slideStartRectF.bottom - slideStartRectF.height() * 0.25f,
            slideLinePaint
        )
        // Each handle gets a centered grip line covering the middle half of its height.
        canvas.drawLine(
            slideEndRectF.centerX(),
            slideEndRectF.top + slideEndRectF.height() * 0.25f,
            slideEndRectF.centerX(),
            slideEndRectF.bottom - slideEndRectF.height() * 0.25f,
            slideLinePaint
        )
    }

    /**
     * 绘制选中框
     */
    private fun drawStroke(canvas: Canvas) {
        //设置颜色
        val slideWidth = (width - slideW * 2) * (maxInterval.toFloat() / duration)
        strokePaint.color = if (slideEndRectF.left - slideStartRectF.right > slideWidth) {
            errorColor
        } else {
            rightColor
        }

        canvas.drawLine(
            slideStartRectF.right,
            slideStartRectF.top + strokeW / 2,
            slideEndRectF.left,
            slideEndRectF.top + strokeW / 2,
            strokePaint
        )

        canvas.drawLine(
            slideStartRectF.right,
            slideStartRectF.bottom - strokeW / 2,
            slideEndRectF.left,
            slideEndRectF.bottom - strokeW / 2,
            strokePaint
        )
    }

    private fun drawProgress(canvas: Canvas) {
        // Corner radius of half the width draws the indicator as a pill.
        canvas.drawRoundRect(progressionRectF, progressW / 2, progressW / 2, progressPaint)
    }

    private fun drawBg(canvas: Canvas) {
        // The full track is drawn between the handle columns and inside the vertical inset, with
        // dark ticks; the selected band and its ticks are then drawn over it.
        dstRect.set(slideW, progressOutH, width - slideW, height - progressOutH)
        bgPaint.run {
            color = Color.parseColor("#ffffff")
        }
        canvas.drawRect(dstRect, bgPaint)

        //刻度线
        graduationPaint.run {
            color = Color.parseColor("#333333")
        }

        // The inclusive range draws graduationCount + 1 ticks, so both ends of the track get one.
        for (i in 0..graduationCount) {
            canvas.drawLine(
                slideW + graduationWith * i,
                height - progressOutH - graduationHeight,
                slideW + graduationWith * i,
                height - progressOutH,
                graduationPaint
            );
        }

        bgPaint.run {
            color = Color.parseColor("#ff9292")
        }
        dstRect.set(slideStartRectF.right, progressOutH, slideEndRectF.left, height - progressOutH)
        canvas.drawRect(dstRect, bgPaint)

        graduationPaint.run {
            color = Color.WHITE
        }
        // Redraws in white only the ticks whose x lies within the selected band, over the dark
        // ones drawn earlier.
        for (i in 0..graduationCount) {
            if (slideW + graduationWith * i < slideStartRectF.right ||
                slideW + graduationWith * i > slideEndRectF.left
            ) continue
            canvas.drawLine(
                slideW + graduationWith * i,
                height - progressOutH - graduationHeight,
                slideW + graduationWith * i,
                height - progressOutH,
                graduationPaint
            );
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Marks a drag that starts on the indicator, so seekTo stops overriding its position until
        // the finger lifts or the gesture is cancelled. This runs before the detector sees the event.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> if (progressionRectF.contains(event.x, event.y)) {
                userProgressTouching = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> userProgressTouching = false
        }
        // Returns the detector's result, which on ACTION_DOWN is onDown's answer. A false there
        // means the view receives no further events of that gesture.
        return gestureDetector.onTouchEvent(event)
    }

    private fun setSection(start: Float, end: Float) {
        // Times are milliseconds as floats, computed by the caller from handle edges over the span
        // width - 2 × slideW.
        listener?.slideChange(start, end)
    }

    private fun setProgress() {
        // Inverse of seekTo's mapping, using the span that excludes progressW: a left edge of 520
        // in a 1050px view gives (520 - 50) / 940 × 60000 = 30000 ms.
        val progress = (progressionRectF.left - slideW) / (width - slideW * 2 - progressW) * duration
        listener?.progressChange(progress.toLong())
    }

    /**
     * Creates a new BuilderClipListener, lets the caller's lambda set callbacks on it, then
     * replaces any earlier listener. Callbacks that are not set are skipped when events fire.
     */
    fun setClipSeekBarListener(listener: BuilderClipListener.() -> Unit) {
        val builder = BuilderClipListener()
        listener.invoke(builder)
        this.listener = builder
    }

    private interface ClipSeekBarListener {
        fun slideChange(startTime: Float, endTime: Float)
        fun progressChange(currentTime: Long)
    }

    /**
     * Adapts the interface to optional lambdas so callers can register only the events they need.
     */
    class BuilderClipListener : ClipSeekBarListener {

        private var slideChangeVar: ((start: Float, end: Float) -> Unit)? = null

        fun setSlideChange(slideChangeListener: ((start: Float, end: Float) -> Unit)) {
            slideChangeVar = slideChangeListener
        }

        override fun slideChange(startTime: Float, endTime: Float) {
            slideChangeVar?.invoke(startTime, endTime)
        }

        private var progressChangeVar: ((progress: Long) -> Unit)? = null

        fun setProgressChange(progressChangeListener: ((progress: Long) -> Unit)) {
            progressChangeVar = progressChangeListener
        }

        override fun progressChange(currentTime: Long) {
            progressChangeVar?.invoke(currentTime)
        }
    }
}
