// Stand-in for ShadowLayout (com.lihang), which no registry serves: a FrameLayout that draws a
// soft shadow of the given colour around its content, inside its padding.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a white rounded rectangle with a fixed 5dp blurred shadow inside the padding; unlike the
 * library ShadowLayout, this stub ignores every XML shadow attribute in attrs.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private int mShadowColor = 0x2a000000;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 5 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadowPaint.setColor(Color.WHITE);
        updateShadow();
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
        updateShadow();
        invalidate();
    }

    private void updateShadow() {
        mShadowPaint.setShadowLayer(mRadius, 0, 0, mShadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.drawRoundRect(mRect, mRadius, mRadius, mShadowPaint);
        super.onDraw(canvas);
    }
}
