/*
 * Paints a tab background: a light grey shape made of a circle rising above a full-width
 * rectangle. A white copy, inset by borderWidth dp, is drawn over it, so only a thin grey edge
 * shows along the arc and along the exposed top of the rectangle. All the geometry is scaled from
 * the view's height in units of 1/221. The sizes are stored by onSizeChanged, and the paths are
 * rebuilt on every draw.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RoleRecordDetailTabBg extends View {
    private Paint mPaint;
    private float mWidth;
    private float mHeight;
    private Context mContext;
    private RectF mRectF;
    private Path mPathBorder;
    private Path mPathBackground;
    private int borderWidth = 1;



    public RoleRecordDetailTabBg(Context context) {
        this(context, null);
    }

    public RoleRecordDetailTabBg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RoleRecordDetailTabBg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1);
        mRectF = new RectF();
        mPathBorder = new Path();
        mPathBackground = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w * 1.0f;
        mHeight = h * 1.0f;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        canvas.save();

        mPaint.setColor(Color.parseColor("#e9e9e9"));

        mPathBorder.reset();
        // The circle's centre is as far below the top as its radius, so the circle touches y = 0.
        // For a height of 221px it is centred at 125 with radius 125, and the rectangle starts at
        // 55.
        mPathBorder.addCircle(mWidth / 2, mHeight * 125.0f / 221.0f, mHeight * 125.0f / 221.0f, Path.Direction.CW);
        mRectF.set(0, mHeight * 55.0f / 221.0f, mWidth, mHeight);
        mPathBorder.addRect(mRectF, Path.Direction.CW);
        // Both shapes are added clockwise, so WINDING fills their union as one piece, with no hole
        // where they overlap.
        mPathBorder.setFillType(Path.FillType.WINDING);

        canvas.drawPath(mPathBorder, mPaint);

        canvas.restore();


        canvas.save();

        mPaint.setColor(Color.parseColor("#ffffff"));

        mPathBackground.reset();
        // The radius shrinks and the rectangle top moves down by the same border width, which
        // leaves the grey outline. The sides and bottom are not inset, so no grey edge shows
        // there.
        mPathBackground.addCircle(mWidth / 2, mHeight*125.0f/221.0f, mHeight*125.0f/221.0f - dp2px(borderWidth), Path.Direction.CW);
        mRectF.set(0, mHeight*55.0f/221.0f + dp2px(borderWidth), mWidth, mHeight);
        mPathBackground.addRect(mRectF, Path.Direction.CW);

        canvas.drawPath(mPathBackground, mPaint);

        canvas.restore();


    }

    private int dp2px(int dp) {
        // The cast truncates, so fractional pixel values round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }
}
