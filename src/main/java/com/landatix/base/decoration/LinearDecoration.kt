/*
 * Draws a solid divider of thickness size above each visible RecyclerView child and reserves the
 * matching gap. getItemOffsets pushes every item except adapter position 0 down by size, and
 * onDraw fills that gap with a rectangle from marginStart to the child's right edge minus
 * marginEnd. Margins are read on each draw, so changes show on the next redraw.
 */
package com.landatix.base.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线
 * @property marginStart Float
 * @property marginEnd Float
 * @property marginTop Float
 * @property marginBottom Float
 */
class LinearDecoration(private val size: Float,
                       @ColorInt private val color: Int) : RecyclerView.ItemDecoration() {

    private val paint:Paint = Paint()
    private val rect:RectF = RectF()
    var marginStart:Float = 0f
    var marginEnd:Float = 0f
    var marginTop:Float = 0f
    var marginBottom:Float = 0f

    init {
        paint.apply {
            isAntiAlias = true
            // With FILL style the stroke width has no visible effect; the divider's thickness
            // comes from the rectangle's height.
            strokeWidth = size
            color = this@LinearDecoration.color
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Without a layout manager this is zero and nothing is drawn.
        val childCount = parent.layoutManager?.childCount ?: 0

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            //设置视图矩形位置
            rect.set(marginStart, child.top - size, child.right - marginEnd, child.top.toFloat())

            //绘制
            c.drawRect(rect, paint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Truncates size to whole pixels, so 2.5f gives a 2 px gap; a null position also takes the
        // else branch.
        outRect.top = when (parent.layoutManager?.getPosition(view)) {
            0 -> 0
            else -> size.toInt()
        }
    }
}
