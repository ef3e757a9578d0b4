/*
 * Item decoration for the city list. It reserves a 32dp title band above each item that
 * LocationAdapter.isDrawTitle marks, then paints a grey band with the adapter's title in it.
 * getItemOffsets and onDraw use the same test and the same titleHeight, so the painted band always
 * fills the reserved space. With any other adapter it does nothing.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 城市列表的分组标题（热门城市、A-Z字母）：LocationAdapter.isDrawTitle 为 true 的条目上方留出标题高度并绘制 getTitle
 */
class LocationAZDecoration : RecyclerView.ItemDecoration() {

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#999999") }
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val textBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any adapter that is not a LocationAdapter gets no offsets.
        val adapter = parent.adapter as? LocationAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && adapter.isDrawTitle(position)) {
            // At density 3.0 this reserves 96 px above the item.
            outRect.set(0, titleHeight(parent), 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? LocationAdapter ?: return
        val titleHeight = titleHeight(parent)
        val density = parent.resources.displayMetrics.density
        // The text size is set again on every draw, from the density of the list being drawn.
        titlePaint.textSize = 14 * density
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !adapter.isDrawTitle(position)) continue
            // The band ends at the top of the item's margin box, inside the reserved offset. For
            // example, with child.top 400, margin 0 and height 96, the band covers 304 to 400.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            val top = bottom - titleHeight
            // Titles span the list's width, so the hot cities sharing the first row draw one title.
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), backgroundPaint)
            val title = adapter.getTitle(position)
            titlePaint.getTextBounds(title, 0, title.length, textBounds)
            // The baseline sits near the vertical center of the band. With top 304, height 96 and
            // text height 30, integer math gives 304 + 63 = 367. The text starts 16dp from the
            // list's left padding.
            c.drawText(title, parent.paddingLeft + 16 * density, (top + (titleHeight + textBounds.height()) / 2).toFloat(), titlePaint)
        }
    }

    /**
     * 32dp truncated to whole pixels, for example 32 × 2.75 = 88.
     */
    private fun titleHeight(parent: RecyclerView): Int = (32 * parent.resources.displayMetrics.density).toInt()
}
