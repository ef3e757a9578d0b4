/*
 * Draws a scrolling live waveform from 16-bit samples. setBuf keeps every rateX-th sample, drops
 * the oldest once the points would run past the right margin, and requests a redraw. onDraw plots
 * each kept sample as a vertical line mirrored about the middle and marks the newest position.
 * Nothing is drawn until start() has been called, and stop() clears the samples.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class WaveCanvas extends View {
    private ArrayList<Short> buf=new ArrayList<Short>();
    private Paint circlePaint;
    private Paint paintLine;
    private Paint paintText;
    private Paint mPaint;
    private Paint center;
    private Paint paintRect;
    public boolean isRecording=false;
    public  int rateX = 100;//取样的间隔
    public  int rateY = 1;//纵向缩小的倍数
    public  int baseLine = 0;//基准线
    private int mWidth;
    private int mHeight;
    private int marginRight=30;
	private int marginLeft=20;
    private int line_off;//基准线的基础偏移量
    long c_time;
    private int draw_time=5;
    private float divider = 0.2f;//每个采样点所占的横向像素
    private int readsize;
	int recBufSize;
    public WaveCanvas(Context context) {
        super(context);
        init();
    }
    public WaveCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public WaveCanvas(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public void start(){
        this.isRecording=true;
    }

    public void stop(){
        this.isRecording=false;
        this.clear();
    }


    public void setBuf (short[] buffer, int size) {
        synchronized (buf) {
            // With the default rateX of 100, a 1600-sample buffer adds 16 points, taken at indexes
            // 0, 100, and so on up to 1500.
            for ( int i = 0; i < size ; i +=rateX ) {
                buf.add(buffer[i]);
            }
        }
	
        synchronized (buf) {
            // The cap is the number of points that fit before the right margin at the current
            // spacing. divider is set in SimpleDraw, so until the first draw the initial 0.2 is
            // used. For a 1050px view with divider 0.3125, the cap is 3264 points.
            while (buf.size() > (mWidth-marginRight)/this.divider) {//最多只画到_mWidth
                buf.remove(0);
            }
        }
        this.invalidate();
    }
    public void init(){
        circlePaint = new Paint();
        circlePaint.setColor(Color.rgb(246,131,126));
        center = new Paint();
        center.setColor(Color.rgb(39,199,175));
        center.setStrokeWidth(1);
        center.setAntiAlias(true);
        center.setFilterBitmap(true);
        center.setStyle(Paint.Style.FILL);
        paintLine = new Paint();
        paintLine.setColor(Color.rgb(221,221,221));
        paintText = new Paint();
        paintText.setColor(Color.rgb(255,255,255));
        paintText.setStrokeWidth(3);
        paintText.setTextSize(22);
        paintRect = new Paint();
        paintRect.setColor(Color.rgb(39,199,175));
        mPaint = new Paint();
        mPaint.setColor(Color.rgb(39,199,175));
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.FILL);
    }



    // 窗口大小改变时的调用函数
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth=w;
        mHeight=h;
        this.baseLine = h / 2;//初始化基础基准线
    }


    /*
     * 清空缓存的数据
     */
    public void clear(){
        buf.clear();
    }

    public byte [] getBytes(short s) {
        byte [] buf = new byte[2];
        for ( int i = 0; i < buf.length; i++) {
            // The low byte comes first, so 0x1234 gives {0x34, 0x12}.
            buf[i] = (byte)(s & 0x00ff);
            s >>= 8;
        }
        return buf;
    }
	//开始绘图.
    @Override
    protected void onDraw(Canvas canvas){
  
        super.onDraw(canvas);
        this.SimpleDraw(canvas);
    
    }
    void SimpleDraw(Canvas canvas) {
		
		// This is the pixels per kept point, sized so that 20 seconds of data fill the space
		// between the margins. For a 1050px view and rateX 100 it is 1000 / 3200 = 0.3125. It is
		// updated even while not recording.
		this.divider = (float)((double)(mWidth - marginRight - marginLeft)/((double)(16000/rateX)*20.0));// 20s 的数据量
        if(!isRecording){//未在录音
            return ;
        }
        // line_off is never assigned, so it stays 0. For a 200px view this gives 32767 / 200 =
        // 163, which lets a full-scale sample span the height.
        rateY = 32767 / (mHeight - this.line_off);
		
		
        for ( int i = 0; i < buf.size(); i++) {            
            byte [] buffer = getBytes(buf.get(i));
            buf.set(i, (short)((buffer[1] | 0)<<8 | (buffer[0] & 0xff)));
        }
  
        if ( canvas == null) {
            return ;
        }
        int len = buf.size();
        // x is where the newest point lands, and it is held at the right margin once the points
        // reach it. The two circles mark this position at the top and bottom.
        float x = (float)((int)(len * divider));
        if ( mWidth - x <= marginRight) { // 如果x大于等于_mWidth , 那么还是从 _mWidth - marginRight开始
            x = mWidth - marginRight;
        }
        //画点
        canvas.drawCircle(x, this.line_off/2, this.line_off / 10, circlePaint);
        canvas.drawCircle(x, mHeight - this.line_off/2-1, this.line_off / 10, circlePaint);
        canvas.drawLine(0, (mHeight - this.line_off)*0.5f + this.line_off / 2, mWidth, (mHeight - this.line_off)*0.5f + this.line_off / 2, center);
		for ( int i= 0; i < buf.size(); ++i ) {
            //y计算出来了 .要重新绘制.
            float y = buf.get(i) / rateY + baseLine;
            float uplY = y;
            y = mHeight - y;
			//当前的x, y 是buf点处得.
			float lX = i * this.divider;//以第一个点时得为基准.
            if( mWidth - (i - 1) * this.divider <= marginRight  ) {
                lX = mWidth - marginRight;    
            }
			//把高度限制在指定范围内
            uplY = uplY < this.line_off/2?this.line_off/2:uplY;
            // Both ends are clamped to the drawable band, so a full-scale sample stops one pixel
            // above the bottom edge.
            uplY = uplY > mHeight - this.line_off/2-1?mHeight - this.line_off/2-1:uplY;
            y = y < this.line_off/2?this.line_off/2:y;
            y = y > mHeight - this.line_off/2-1?mHeight - this.line_off/2-1:y;
			//一个像素宽度点.
            canvas.drawLine(lX,uplY ,
                lX,y,
                mPaint);
    
        }
    }
}
