/*
 * Draws one filled circle that grows from radius 0 to 60 px while fading from alpha 255 to 0,
 * restarting each second while the view is attached. The animators call setRippleRadius and
 * setRippleAlpha, which store the value and invalidate so onDraw repaints with the new radius and
 * paint alpha. The view measures to a fixed square with the circle centred in it.
 */
package com.landatix.musicalstories.diybook.view.tag

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator

class RippleView : View {

    private val rippleMaxRadius = 60

    private val rippleAlpha = 255

    private var currentRadius = 0f

    private var currentAlpha = 0

    private val paint = Paint()

    private val point = PointF()

    /**
     * Built once per instance in the constructor, started on attach and ended on detach, so
     * detaching stops the pulse.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Still 0 when generateAnimator runs, since property initializers run before constructor
     * bodies.
     */
    private var rippleMinRadius = 0

    constructor(context: Context?): super(context) {
        paint.color = Color.parseColor("#FF74B9")
        generateAnimator()
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        paint.color = Color.parseColor("#FF74B9")
        generateAnimator()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        paint.color = Color.parseColor("#FF74B9")
        generateAnimator()
    }

    private fun generateAnimator(){

        // Property names resolve to setRippleRadius / setRippleAlpha
        val radiusAnimator = ObjectAnimator.ofInt(this, "RippleRadius", rippleMinRadius, rippleMaxRadius).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

        val alphaAnimator = ObjectAnimator.ofInt(this, "RippleAlpha", rippleAlpha, 0).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

        animatorSet = AnimatorSet().apply {
            playTogether(radiusAnimator, alphaAnimator)
            // The set's interpolator and duration are passed to both children, so both start
            // slowly over the same second.
            interpolator = AccelerateInterpolator()
            duration = 1000
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's specs: maximum radius 60 gives a 120x120 px box, whose centre is
        // set on the next line.
        setMeasuredDimension(rippleMaxRadius * 2, rippleMaxRadius * 2)
        point.set(rippleMaxRadius.toFloat(), rippleMaxRadius.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(point.x, point.y, currentRadius, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.end()
    }

    fun setRippleRadius(radius : Int){
        currentRadius = radius.toFloat()
        invalidate()
    }

    fun setRippleAlpha(alpha : Int){
        currentAlpha = alpha
        paint.alpha = currentAlpha
        invalidate()
    }
}
