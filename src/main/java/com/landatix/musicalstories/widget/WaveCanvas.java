/*
 * Draws a scrolling amplitude trace from 16-bit audio samples passed to setBuf. setBuf keeps every
 * rateX-th sample in a shared list, drops the oldest once the list holds more than fits across the
 * width, and requests a redraw. onDraw draws each kept sample as a vertical line mirrored about
 * the middle, with two dots at the newest edge. While isRecording is false, each draw empties the
 * list instead.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaveCanvas extends View {
    private List<Short> buf = Collections.synchronizedList(new ArrayList<Short>());
    private Paint paintRect, paintLine, circlePaint, paintText;
    public boolean isRecording = false;
    public int rateX = 100;//控制画图速率
    public int rateY = 1;//控制振幅比

    private int readsize;

    public int baseLine = 0;//静音情况在audioData中的基础值

    private int mWidth;
    private int mHeight;
    private Paint center;
    private Paint mPaint;
    long c_time;
    int recBufSize;

    private int marginRight = 30;//右边保留一个30位置画固定线条
    private int marginLeft = 20;//左边保留一个20的位置
    private int draw_time = 5;
    private float divider = 0.2F;    //每次画线的间距
    private int line_off;//基线到坐标系最顶部的距离

    public WaveCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveCanvas(Context context) {
        super(context);
        init();
    }

    public WaveCanvas(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void start() {
        clear();
        isRecording = true;
    }

    public void stop() {
        isRecording = false;
    }

    /**
     * With rateX 100 and size 1600, indexes 0, 100, ..., 1500 are kept, adding 16 samples. The cap
     * is the width left of marginRight divided by divider; with mWidth 1080 and divider about
     * 0.322, that is about 3262 samples, trimmed from the front.
     */
    public void setBuf(short[] data, int size) {
        synchronized (buf) {
            for (int i = 0; i < size; i += rateX) {
                buf.add(data[i]);
            }
        }
        synchronized (buf) {
            while (buf.size() > (mWidth - marginRight) / divider) {        //设置了缓存队列的容纳量
                buf.remove(0);
            }
        }
        invalidate();
    }

    public void init() {
        circlePaint = new Paint();
        circlePaint.setColor(Color.rgb(0xf6, 0x83, 0x7e));
        center = new android.graphics.Paint();
        center.setColor(Color.rgb(0x27, 0xc7, 0xaf));
        center.setStrokeWidth(1);
        center.setAntiAlias(true);
        center.setFilterBitmap(true);
        center.setStyle(Paint.Style.FILL);
        paintLine = new Paint();
        paintLine.setColor(Color.rgb(0xdd, 0xdd, 0xdd));

        paintText = new Paint();
        paintText.setColor(Color.rgb(0xff, 0xff, 0xff));
        paintText.setStrokeWidth(3);
        paintText.setTextSize(22);

        paintRect = new Paint();
        paintRect.setColor(Color.rgb(0x27, 0xc7, 0xaf));

        mPaint = new android.graphics.Paint();
        mPaint.setColor(Color.rgb(0x27, 0xc7, 0xaf));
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
        baseLine = h / 2;//设置基线为高度一半。
    }

    public void clear() {
        buf.clear();
    }

    /**
     * Splits the sample low byte first, so -2 (0xFFFE) gives {0xFE, 0xFF}; a null element gives
     * null.
     */
    public byte[] getBytes(Short s) {
        if (s == null) return null;
        short sNum = s.shortValue();
        byte[] buf = new byte[2];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) (sNum & 0xff);
            sNum = (short) (sNum >> 8);
        }
        return buf;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SimpleDraw(canvas);
    }

    void SimpleDraw(Canvas canvas) {
        // Spacing per sample, recomputed on every draw: with mWidth 1080 and rateX 100, it is
        // (1080 - 30 - 20) / (160 * 20), about 0.322 px.
        divider = (float) ((double) (mWidth - marginRight - marginLeft) / ((double) (16000 / rateX) * 20.0));
        // When not recording, the samples are discarded, so after stop() the next redraw shows an
        // empty trace.
        if (!isRecording) {
            clear();
            return;
        }
        // Integer division; line_off is never assigned and stays 0, so with mHeight 400 each
        // sample is divided by 32767 / 400 = 81.
        rateY = 32767 / (mHeight - line_off);

        // 将每个采样拆成低、高字节后重新组合
        for (int i = 0; i < buf.size(); i++) {
            byte[] sampleBytes = getBytes(buf.get(i));
            if (sampleBytes == null || sampleBytes.length <= 0) {
                return;
            }
            // The masked low byte joined with the sign-carrying high byte shifted back restores
            // the value: {0xFE, 0xFF} gives 254 | -256 = -2.
            buf.set(i, (short) ((sampleBytes[0] & 0xff) | sampleBytes[1] << 8));
        }
        if (canvas == null)
            return;
        int off_width = (int) (buf.size() * divider);
        if (mWidth - off_width <= marginRight) {
            off_width = mWidth - marginRight;
        }
        canvas.drawCircle((float) off_width, line_off / 2, line_off / 10, circlePaint);
        canvas.drawCircle((float) off_width, mHeight - line_off / 2 - 1, line_off / 10, circlePaint);
        canvas.drawLine(0f, (mHeight - line_off) * 0.5f + line_off / 2, mWidth, (mHeight - line_off) * 0.5f + line_off / 2, center);
        for (int i = 0; i < buf.size(); i++) {
            Short report = buf.get(i);
            if (report == null) {
                break;
            }
            // A line runs from the sample's offset about baseLine to its mirror about the middle:
            // with mHeight 400, baseLine 200 and rateY 81, a sample of 8100 gives startY 300 and
            // stopY 100.
            float startY = report.shortValue() / rateY + baseLine;
            float x = i * divider;
            if (mWidth - (i - 1) * divider <= marginRight) {
                x = mWidth - marginRight;
            }
            float stopY = mHeight - startY;

            // Both ends are clamped to rows line_off / 2 through mHeight - line_off / 2 - 1, the
            // same rows the dots use.
            if (startY < line_off / 2) {
                startY = line_off / 2;
            }
            if (startY > mHeight - line_off / 2 - 1) {
                startY = mHeight - line_off / 2 - 1;
            }
            if (stopY < line_off / 2) {
                stopY = line_off / 2;
            }
            if (stopY > mHeight - line_off / 2 - 1) {
                stopY = mHeight - line_off / 2 - 1;
            }
            canvas.drawLine(x, startY, x, stopY, mPaint);
        }
    }

}
