/*
 * Draws a circular ten-segment progress indicator with the percentage as centred text. Three
 * bitmaps are decoded at construction. onSizeChanged scales a backing image to the smaller side
 * and computes offsets for the segment bitmaps. draw paints the backing, then ten background
 * segments 36 degrees apart, then one filled segment per whole ten percent, then the text.
 * setProgress stores a value capped at max and asks for a redraw.
 */
package com.fenmenix.commonlibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.fenmenix.commonlibrary.R;

public class CustomProgressWithPercentageView extends View {
    private Bitmap mProgressBg;
    private Bitmap mProgressBg_gray;
    private Bitmap mProgressImg;
    private int radius;
    private int bgProgressX;
    private int bgProgressY;
    private int ProgressX;
    private int ProgressY;
    private Rect mSrc;
    private Rect mDst;
    private Paint paint;
    private int progress;
    /**
     * Progress is shown as a fraction of this. setMax does not redraw, so a new scale appears at
     * the next invalidate.
     */
    private int max = 100;
    private int textHeight;

    public CustomProgressWithPercentageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mProgressBg_gray = BitmapFactory.decodeResource(getResources(), R.drawable.press);
        mProgressBg = BitmapFactory.decodeResource(getResources(), R.drawable.ic_progress_bg);
        mProgressImg = BitmapFactory.decodeResource(getResources(), R.drawable.ic_progress_progress);
        paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setAntiAlias(true);
    }

    public CustomProgressWithPercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomProgressWithPercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int minWidth = Math.min(w, h);
        int mBgImageWidth = mProgressBg.getWidth();
        int mImageWidth = mProgressImg.getWidth();
        // The text size is a fifth of the smaller side, e.g. a 200 px side gives 40 px text.
        paint.setTextSize(minWidth / 5);
        // draw uses half of this value as the baseline offset below the centre.
        textHeight = (int)Math.ceil((paint.getFontMetrics().descent - paint.getFontMetrics().ascent) - (paint.getFontMetrics().ascent - paint.getFontMetrics().top));
        radius = minWidth;
        // Offsets are relative to the centre set in draw. For example, with radius 200, a 20 px
        // segment and a 24 px background: ProgressX is 80, so the segment spans x 80 to 100;
        // bgProgressX is 78, which centres the wider background on the same spot; and ProgressY is
        // -10, which centres the segment vertically.
        bgProgressX = radius / 2 - mImageWidth + (mImageWidth - mBgImageWidth) / 2;
        bgProgressY = -mBgImageWidth / 2;
        ProgressX = radius / 2 - mImageWidth;
        ProgressY = -mImageWidth / 2;
        // The whole gray image is stretched into a radius-by-radius square at the top left.
        mSrc = new Rect(0, 0, mProgressBg_gray.getWidth(), mProgressBg_gray.getHeight());
        mDst = new Rect(0, 0, radius, radius);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawBitmap(mProgressBg_gray, mSrc, mDst, paint);
        int i;
        // Moving the origin to the square's centre makes each rotate(36) turn around it; ten turns
        // make 360 degrees.
        canvas.translate(radius / 2, radius / 2);
        // save and restore undo the ten rotations, so the filled pass starts at the same angle as
        // the background pass.
        canvas.save();
        for(i = 0; i < 10; i++){
            canvas.drawBitmap(mProgressBg, bgProgressX, bgProgressY, paint);
            canvas.rotate(36);
        }
        canvas.restore();
        canvas.save();
        // Truncated to a whole percent, then one segment per full ten: progress 47 of 100 gives
        // 47% and 4 segments, and 100% fills all ten.
        int percent = (int) (progress * 1f / max * 100);
        for (i = 0; i < percent / 10; i++) {
            canvas.drawBitmap(mProgressImg, ProgressX, ProgressY, paint);
            canvas.rotate(36);
        }
        canvas.restore();
        String percentText = String.format("%d%%", percent);
        int textWidth = (int) paint.measureText(percentText, 0, percentText.length());
        // Shifted left by half the text width so the text is centred on the translated origin.
        canvas.drawText(percentText, 0-textWidth/2, textHeight/2, paint);
    }

    public void setProgress(int progress){
        // Only the upper bound is capped; a negative value draws no segments and a negative
        // number. postInvalidate may be called from any thread.
        this.progress = Math.min(progress, max);
        postInvalidate();
    }

    public void setMax(int max) {
        this.max = max;
    }
}
