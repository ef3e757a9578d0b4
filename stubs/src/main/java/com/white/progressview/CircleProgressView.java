// Stand-in for CircleProgressView (com.white:progressview), which no registry serves: a ring
// that fills clockwise with the progress (0..100) and shows the percentage in its middle.
package com.white.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;
    private int mMax = 100;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        // Colours, stroke widths and text size are fixed below, and attrs goes only to View; the
        // library takes these from its own XML attributes.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(2 * density);
        mBackgroundPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(2 * density);
        mProgressPaint.setColor(0xFFFF9800);
        mTextPaint.setColor(0xFFFF9800);
        mTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mProgressPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        canvas.drawOval(mRect, mBackgroundPaint);
        canvas.drawArc(mRect, -90, 360f * mProgress / mMax, false, mProgressPaint);
        float baseline = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", mRect.centerX(), baseline, mTextPaint);
    }
}
