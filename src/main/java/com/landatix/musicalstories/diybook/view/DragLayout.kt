/*
 * Dragging is split between two methods. Intercept watches touches aimed at the children and takes
 * over once the finger strays more than the touch slop from its down point. After that,
 * onTouchEvent moves the layout by the change in raw screen coordinates, kept inside the parent.
 * Raw coordinates are used because the view itself moves, so its local coordinates would shift
 * under the finger.
 */
package com.landatix.musicalstories.diybook.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A floating layout the user can drag about inside its parent; a touch that does not move passes
 * on to the children as a click.
 */
class DragLayout : FrameLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * The previous raw point. Each move applies only the difference since that point.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                lastY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // With a slop of 8 px, a 5 px wobble stays a click, while a 10 px move returns
                // true. The child then gets ACTION_CANCEL and this layout takes the gesture.
                if (abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop) {
                    dragging = true
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                // Reached when no child consumed the down. Returning true keeps the later events
                // of the gesture coming here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveBy(event.rawX - lastX, event.rawY - lastY)
                lastX = event.rawX
                lastY = event.rawY
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Keeps the layout wholly inside its parent.
     */
    private fun moveBy(dx: Float, dy: Float) {
        val parentView = parent as? View ?: return
        // The floor of 0 keeps the range valid for a layout larger than its parent; coerceIn would
        // throw if max were below min.
        val maxX = (parentView.width - width).toFloat().coerceAtLeast(0f)
        val maxY = (parentView.height - height).toFloat().coerceAtLeast(0f)
        // Example: a parent 1000 wide and a layout 200 wide keep x within 0 to 800.
        x = (x + dx).coerceIn(0f, maxX)
        y = (y + dy).coerceIn(0f, maxY)
    }
}
