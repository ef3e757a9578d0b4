/*
 * View that draws a scrolling audio waveform from 16-bit samples. setBuf() keeps every rateX-th
 * sample of each read, trims the oldest so the trace fits the width, and requests a redraw. onDraw
 * draws nothing until start() sets isRecording; after that it paints a centre line, one vertical
 * bar per kept sample mirrored about the middle, and two dots at the trace's current end. stop()
 * clears the samples.
 */
package com.landatix.musicalstories.diybook.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class AudioWaveCanvas extends View {
    private ArrayList<Short> buf = new ArrayList<>();
    public boolean isRecording = false;

    public int rateX = 100;
    public int rateY = 1;
    public int baseLine = 0;
    private int marginRight = 30;
    private int marginLeft = 20;

    private int draw_time = 5;
    private int line_off;
    private int mWidth;
    private int mHeight;

    private Paint circlePaint;//绘制圆的画笔
    private Paint center;
    private Paint paintLine;
    private Paint paintText;
    private Paint paintRect;

    private Paint mPaint;

    private float divider = 0.2f;

    int recBufSize;
    private int readsize;
    long c_time;

    public AudioWaveCanvas(Context context) {
        super(context);
        init();
    }

    public AudioWaveCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioWaveCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void start() {
        this.isRecording = true;
    }

    public void stop() {
        this.isRecording = false;
        clear();
    }

    public void setBuf(short[] audioData, int readBufferSize) {
        synchronized (buf) {
            // With rateX 100, a read of 1600 samples keeps indexes 0, 100, …, 1500, that is 16
            // points.
            for (int i = 0; i < readBufferSize; i += rateX) {
                buf.add(audioData[i]);
            }
        }

        synchronized (buf) {
            // The cap uses divider as set by the last draw, or 0.2 before any draw. For a width of
            // 1050, divider is (1050-50)/3200 = 0.3125, so at most (1050-30)/0.3125 = 3264 points
            // stay.
            while (buf.size() > (mWidth - marginRight) / divider) {
                buf.remove(0);
            }
        }
        //请求重绘
        invalidate();
    }

    public void init() {
        circlePaint = new Paint();
        circlePaint.setColor(Color.rgb(246, 131, 126));

        center = new Paint();
        center.setColor(Color.rgb(39, 199, 175));
        center.setStrokeWidth(1);
        center.setAntiAlias(true);
        center.setFilterBitmap(true);
        center.setStyle(Paint.Style.FILL);

        paintLine = new Paint();
        paintLine.setColor(Color.rgb(221, 221, 221));

        paintText = new Paint();
        paintText.setColor(Color.rgb(255, 255, 255));
        paintText.setStrokeWidth(3);
        paintText.setTextSize(22);

        paintRect = new Paint();
        paintRect.setColor(Color.rgb(39, 199, 175));


        mPaint = new Paint();
        mPaint.setColor(Color.rgb(39, 199, 175));
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        baseLine = h / 2;
    }

    public void clear() {
        buf.clear();
    }

    /**
     * Splits a short into two bytes, low byte first; the arithmetic shift carries the sign into
     * the high byte.
     */
    public byte[] getBytes(short s) {
        byte[] buf = new byte[2];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) (s & 0x00ff);
            s >>= 8;
        }
        return buf;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SimpleDraw(canvas);
    }

    void SimpleDraw(Canvas canvas) {
        // Pixels per kept point: the width between the margins is spread over 16000/rateX*20 =
        // 3200 points when rateX is 100.
        divider = (float) ((double) (mWidth - marginRight - marginLeft) / (16000 / rateX * 20.0));

        if (!isRecording)
            return;
        // Vertical scale from the 16-bit range to the drawable height; with line_off 0 and a
        // height of 200 this is 163. The height must exceed line_off, or this divides by zero.
        rateY = (32767 / (mHeight - line_off));

        for (int i = 0; i < buf.size(); i++) {
            byte[] buff = getBytes(buf.get(i));
            // Rebuilds the sample from its bytes with the high byte sign-extended: -2 gives bytes
            // 0xFE, 0xFF and (-1 << 8) | 0xFE = -2, so each entry keeps its value.
            int hight = (buff[1] | 0);
            hight = hight << 8 | (buff[0] & 0xff);
            buf.set(i, (short) hight);
        }
        if (canvas == null)
            return;

        int x = (int) (buf.size() * divider);
        // Once the trace reaches the right margin, the end marker stays pinned at mWidth -
        // marginRight.
        x = mWidth - x <= marginRight ? mWidth - marginRight : x;
        canvas.drawCircle(x, line_off / 2, line_off / 10, circlePaint);
        canvas.drawCircle(x, mHeight - line_off / 2 - 1, line_off / 10, circlePaint);

        float mRatio = 0.5f;
        canvas.drawLine(0, line_off / 2 + (mHeight - line_off) * mRatio, mWidth, line_off / 2 + (mHeight - line_off) * mRatio, center);    //中心线

        for (int i = 0; i < buf.size(); i++) {
            if (buf.get(i) == null) {
                continue;
            }

            float mStartY = baseLine + buf.get(i) / rateY;
            float mXpos = i * divider;
            mXpos = mWidth - (i - 1) * divider <= marginRight ? mWidth - marginRight : mXpos;
            // The bar runs from baseLine + sample/rateY to its mirror about the view height: with
            // height 200 and rateY 163, a sample of 8150 gives 150 and 50. Both ends are then
            // clamped to within line_off/2 of the top and bottom.
            float mSopY = mHeight - mStartY;
            mStartY = mStartY < line_off / 2 ? line_off / 2 : mStartY;
            mStartY = mStartY > mHeight - line_off / 2 - 1 ? mHeight - line_off / 2 - 1 : mStartY;
            mSopY = mSopY < line_off / 2 ? line_off / 2 : mSopY;
            mSopY = mSopY > mHeight - line_off / 2 - 1 ? mHeight - line_off / 2 - 1 : mSopY;

            canvas.drawLine(mXpos, mStartY, mXpos, mSopY, mPaint);
        }
    }
}
