/*
 * A View whose background is drawn as a line. It applies a default color when no background is
 * given, and it measures to 1px high unless an exact height is specified.
 */
package com.fenmenix.common.widget.line;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 水平分割线，默认高 1px、浅灰色
 */
public class HorizontalDivider extends View {

    public HorizontalDivider(Context context) {
        this(context, null);
    }

    public HorizontalDivider(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalDivider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background set in XML is kept; the default color applies only when none exists.
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#E5E5E5"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed height such as 2dp is honored, while wrap_content yields a height of 1.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : 1;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
