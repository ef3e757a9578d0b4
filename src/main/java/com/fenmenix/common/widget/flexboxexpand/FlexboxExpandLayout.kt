package com.fenmenix.common.widget.flexboxexpand

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout

class FlexboxExpandLayout : FlexboxLayout {

    var isExpanded: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    var lines: Int = 0

    var defaultLines: Int = 2

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Holds the full line count even while collapsed.
        lines = flexLinesInternal.size
        // Collapse only when wrapping exceeds defaultLines; the height becomes the vertical padding plus
        // the first defaultLines cross sizes, e.g. 5 lines of 40px with defaultLines 2 and no padding gives 80.
        if (!isExpanded && defaultLines >= 1 && lines > defaultLines) {
            val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
            var measuredHeight = paddingTop + paddingBottom
            (0 until defaultLines).forEach {
                measuredHeight += flexLinesInternal[it].crossSize
            }
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }
}
