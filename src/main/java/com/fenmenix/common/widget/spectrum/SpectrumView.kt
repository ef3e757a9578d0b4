/*
 * Draws four rounded bars along the bottom of the view that grow and shrink like an audio level
 * meter. Each bar has its own endless ValueAnimator that moves a scale from 1 to 0.3 and back; its
 * update callback stores the value in scaleYFloats and requests a redraw, and drawing reads those
 * values. The animators are built once during construction, then started or cancelled on attach,
 * detach and visibility changes.
 */
package com.fenmenix.common.widget.spectrum

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenmenix.common.R

class SpectrumView : View {

    private val defaultColor = Color.parseColor("#d7a752")
    private var mIndicatorColor = defaultColor
    /**
     * Fraction of the height at which each bar's top sits: 1 gives a bar of zero height, 0.3 gives
     * a bar 70% of the height.
     */
    private var scaleYFloats = floatArrayOf(1f, 1f, 1f, 1f)
    private lateinit var mPaint: Paint
    private lateinit var mRectF: RectF
    private val mAnimators = mutableListOf<Animator>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        context.obtainStyledAttributes(attrs, R.styleable.SpectrumView).let {
            mIndicatorColor = it.getColor(R.styleable.SpectrumView_spectrumColor, defaultColor)
            it.recycle()
        }
        // Runs after the color attribute is read, because the paint takes mIndicatorColor.
        initView()
    }

    private fun initView() {
        mPaint = Paint().also {
            it.isAntiAlias = true
            it.style = Paint.Style.FILL
            it.color = mIndicatorColor
        }
        mRectF = RectF()
        createAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let { drawIndicator(it) }
    }

    private fun drawIndicator(canvas: Canvas) {
        // The width is cut into 16 columns and bar i spans columns 4i+1 to 4i+3, so a 160px view
        // puts bar 0 from 10 to 30 and bar 3 from 130 to 150.
        val width = (width.toFloat() / 16)
        for (i in 0..3) {
            canvas.save()
            mRectF.set((i * 4 + 1) * width, height * scaleYFloats[i], (i * 4 + 3) * width, height.toFloat())
            canvas.drawRoundRect(mRectF, 6f, 6f, mPaint)
            canvas.restore()
        }
    }

    override fun setVisibility(visibility: Int) {
        val oldVisibility = getVisibility()
        super.setVisibility(visibility)
        // Calls that leave the visibility unchanged return here, so running animators are not
        // restarted.
        if (oldVisibility == visibility) return
        if (visibility == View.VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    fun startAnimation() {
        mAnimators.forEach { it.start() }
    }

    fun stopAnimation() {
        mAnimators.forEach { it.cancel() }
    }

    private fun createAnimation() {
        // Gives the four delays 100, 200, 300 and 400 ms in random order, so the bars move out of
        // step.
        val startDelays = (NORMAL_START_DELAY..LONGEST_START_DELAY step NORMAL_START_DELAY)
            .shuffled()
            .take(4)

        (0..3).forEach {
            mAnimators.add(ValueAnimator.ofFloat(1f, .3f, 1f)
                .apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = startDelays[it]
                    addUpdateListener { animator ->
                        scaleYFloats[it] = animator.animatedValue as Float
                        postInvalidate()
                    }
                    // Animators start when the view is attached; attach, detach and visibility
                    // changes start or cancel them again.
                    if (isAttachedToWindow) start()
                })
        }
    }

    companion object {
        private const val NORMAL_START_DELAY = 100L
        private const val LONGEST_START_DELAY = NORMAL_START_DELAY * 4L
    }
}
