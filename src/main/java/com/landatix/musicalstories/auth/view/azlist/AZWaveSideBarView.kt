/*
 * Vertical index bar that splits its height evenly among 27 labels: A to Z, then #. A touch or
 * drag maps its y position to a row, and the listener is told only when the row changes. The
 * selected row is drawn bold until the finger lifts, which clears the selection.
 */
package com.landatix.musicalstories.auth.view.azlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 字母索引条：竖排 A-Z 与 #，按下或滑动到某个字母时回调 OnLetterChangeListener
 */
class AZWaveSideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnLetterChangeListener {
        fun onLetterChange(letter: String)
    }

    /**
     * 27 entries: index 0 is "A", 25 is "Z" and 26 is "#".
     */
    private val letters: List<String> = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.density
    }
    private var listener: OnLetterChangeListener? = null
    /**
     * -1 means no row is selected, so the first touch always reports a letter.
     */
    private var selectedIndex = -1

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A height of 540 px gives 20 px per row.
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            paint.isFakeBoldText = index == selectedIndex
            // The baseline is the row's top plus half of the row height plus the text size. With
            // index 2, rows of 20 and a text size of 36, that is 40 + 28 = 68.
            canvas.drawText(letter, width / 2f, itemHeight * index + (itemHeight + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With y 250 in a height of 540, 250 / 540 × 27 = 12.5, which truncates to 12, or
                // "M". coerceIn keeps a drag above or below the view on "A" or "#".
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != selectedIndex) {
                    selectedIndex = index
                    listener?.onLetterChange(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                invalidate()
            }
        }
        // Returning true for every event keeps MOVE and UP events coming after DOWN.
        return true
    }
}
