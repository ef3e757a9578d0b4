/*
 * LinearLayout that clips its background and children to a rectangle with a separate radius for
 * each corner, set through setRadius. It also turns on outline clipping.
 */
package com.fenmenix.common.widget.layout.rc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角 LinearLayout：子 View 按圆角裁剪
 */
public class RCLinearLayout extends LinearLayout {

    /** 左上、右上、右下、左下，每角两个值（Path.addRoundRect 的顺序） */
    private final float[] mRadii = new float[8];
    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();

    public RCLinearLayout(Context context) {
        this(context, null);
    }

    public RCLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
    }

    /**
     * 分别设置四个角的圆角半径（px），顺序：左上、右上、左下、右下
     */
    public void setRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // The arguments arrive as top-left, top-right, bottom-left, bottom-right. They are stored
        // in the clockwise order Path expects, so bottom-right fills slots 4 and 5 before
        // bottom-left. For example, setRadius(8, 8, 0, 0) rounds only the top corners.
        mRadii[0] = mRadii[1] = topLeft;
        mRadii[2] = mRadii[3] = topRight;
        mRadii[4] = mRadii[5] = bottomRight;
        mRadii[6] = mRadii[7] = bottomLeft;
        invalidate();
    }

    /** 背景与子 View 一起按圆角裁剪 */
    @Override
    public void draw(Canvas canvas) {
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, mRadii, Path.Direction.CW);
        // restoreToCount with the saved count removes exactly this clip.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
