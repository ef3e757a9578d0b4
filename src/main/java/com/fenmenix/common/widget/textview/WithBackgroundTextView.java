/*
 * TextView whose background is one shared rounded GradientDrawable. Each setter changes the stroke
 * or the fill and installs the drawable, so the effects of both calls combine.
 */
package com.fenmenix.common.widget.textview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带圆角描边背景的 TextView
 */
public class WithBackgroundTextView extends AppCompatTextView {

    private final GradientDrawable mBackground = new GradientDrawable();
    private int mStrokeWidth;

    public WithBackgroundTextView(Context context) {
        this(context, null);
    }

    public WithBackgroundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WithBackgroundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width is one density unit in pixels, at least 1. For example, density 2.75
        // rounds to 3, which gives a corner radius of 12px.
        mStrokeWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        mBackground.setCornerRadius(mStrokeWidth * 4f);
    }

    /**
     * 设置描边颜色，背景换为该颜色的圆角描边
     */
    public void setStrokeColor(int color) {
        // Installing the same drawable again keeps any fill color set earlier.
        mBackground.setStroke(mStrokeWidth, color);
        setBackground(mBackground);
    }

    /**
     * 设置背景颜色，背景换为该颜色填充的圆角背景
     */
    public void setWithBackgroundColor(int color) {
        mBackground.setColor(color);
        setBackground(mBackground);
    }
}
