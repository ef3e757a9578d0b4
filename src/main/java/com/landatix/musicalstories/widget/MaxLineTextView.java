/*
 * TextView whose height is fixed from its line height rather than its content. The constructor
 * measures the glyph bounds of one CJK character at the current text size. onMeasure subtracts
 * that glyph height from the line height, adds about 4.3 lines, and sets the result as an exact
 * height. The width spec passes through unchanged.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MaxLineTextView extends AppCompatTextView {

    private Paint mPaint;
    private Rect mRect;

    public MaxLineTextView(@NonNull Context context) {
        this(context, null);
    }

    public MaxLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化画笔工具和 字符串 Bound 对象
        mPaint = new Paint();
        // Read once at construction, so mRect does not follow later text size changes.
        float textSize = getTextSize();
        mPaint.setTextSize(textSize);
        mRect = new Rect();

        // 这里随便一个中文字符均可
        String text = "这";
        mPaint.getTextBounds(text, 0, text.length(), mRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        float lineSpace = getLineSpacingMultiplier();
        // 高度固定为约 4.3 行文字加上行高与字形高度之差
        int mExpectedHeight = (int) (getLineHeight() - mRect.height() + getLineHeight() * 4.3f);
        int mExpectedHeightSpec = MeasureSpec.makeMeasureSpec(mExpectedHeight,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, mExpectedHeightSpec);
    }

    // dp 转 px
    private float dp2px(float dpValue) {
        Context context = getContext();
        // Falls back to system display metrics without a context; 8 dp at density 3.0 gives 24 px.
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    private float sp2px(float spValue) {
        // Scales by the scaled density, which also reflects the user's font size setting.
        Context context = getContext();
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, dm);
    }

}
