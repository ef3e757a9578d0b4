/*
 * Draws a progress bar in full: a grey rounded track, a rounded gradient bar whose length follows
 * progress out of 100, a white dot at the bar's end, a grey dot at the track's end, and a
 * percentage text. onSizeChanged builds the track rectangle and the gradient from the view size,
 * and onDraw reads getProgress() on each draw. Progress 0 takes a separate path with no bar, only
 * the grey dot and the text near the right end. The colours are fixed in the constructor, and the
 * text size and whether the text is shown can be changed through the setters.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import java.util.Locale;

public class RoleRecordListProgress extends ProgressBar {
   private int colorBg;
   /**
    * The gradient stops are spread evenly, because the gradient is built with null positions.
    */
   private int[] colorProgress;
   private int colorTextProgressLeft;
   private int colorTextProgressRight;
   private int colorTextProgressZero;
   private boolean isVisibleTextProgress;
   private Paint mPaintBg, mPaintProgress, mPaintTextProgress, mPaintDot;
   private RectF mProgressBgRectF, mProgressRectF;
   private LinearGradient mLinearGradient;
   private Rect mTextRect;

   public RoleRecordListProgress(Context context) {
      this(context, null);
   }

   public RoleRecordListProgress(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RoleRecordListProgress(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The colours are fixed here; no values are read from the attributes.
      colorBg = Color.parseColor("#ffe6e6e6");
      colorProgress = new int[]{Color.parseColor("#ff02c5fd"), Color.parseColor("#ff34d599"), Color.parseColor("#ff92d114")};
      colorTextProgressLeft = Color.parseColor("#ffffff");
      colorTextProgressRight = Color.parseColor("#999999");
      colorTextProgressZero = Color.parseColor("#676767");
      isVisibleTextProgress = true;

      init();
   }

   private void init() {
      mPaintBg = new Paint();
      mPaintBg.setAntiAlias(true);
      mPaintBg.setDither(true);
      mPaintBg.setStyle(Paint.Style.FILL);
      mPaintBg.setColor(colorBg);

      mPaintProgress = new Paint();
      mPaintProgress.setAntiAlias(true);
      mPaintProgress.setDither(true);
      mPaintProgress.setStyle(Paint.Style.FILL);

      mPaintTextProgress = new Paint();
      mPaintTextProgress.setAntiAlias(true);
      mPaintTextProgress.setDither(true);
      mPaintTextProgress.setTextSize(sp2px(12));

      mPaintDot = new Paint();
      mPaintDot.setAntiAlias(true);
      mPaintDot.setDither(true);

      mProgressBgRectF = new RectF();
      mProgressRectF = new RectF();
      mTextRect = new Rect();

      // onDraw divides progress by a literal 100, so the bar's length is only correct while the
      // maximum stays 100.
      setMax(100);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // Fills the whole view; radii of half the height in onDraw turn it into a pill shape.
      mProgressBgRectF.set(0, 0, w, h);

      // The gradient spans the full width and is clamped, so a bar at partial progress shows only
      // the left part of the colour range.
      mLinearGradient = new LinearGradient(0, h, w, h, colorProgress, null, Shader.TileMode.CLAMP);
   }

   @Override
   protected synchronized void onDraw(Canvas canvas) {
      //背景
      canvas.drawRoundRect(mProgressBgRectF, mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 2, mPaintBg);
      //进度
      if (getProgress() > 0) {
         //有做进度
         //进度条
         mPaintProgress.setShader(mLinearGradient);
         // With progress 40 and a width of 300 the bar ends at 120.
         mProgressRectF.set(0, 0, getProgress() * 1.0f / 100 * mProgressBgRectF.width(), mProgressBgRectF.height());
         canvas.drawRoundRect(mProgressRectF, mProgressRectF.height() / 2, mProgressRectF.height() / 2, mPaintProgress);
         //进度条 白色圆点
         mPaintDot.setColor(Color.parseColor("#ffffffff"));
         // The dot sits half a height in from the bar's end, with a radius of a quarter height;
         // with a height of 20 and a bar of 120 its centre is at x 110, with a radius of 5.
         canvas.drawCircle(mProgressRectF.width() - (mProgressBgRectF.height() / 2), mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 4, mPaintDot);
         //进度文字
         if (isVisibleTextProgress) {
            String text = String.format(Locale.getDefault(), "%d%%", getProgress());
            //测量进度数字宽度
            mPaintTextProgress.getTextBounds(text, 0, text.length(), mTextRect);
            //进度数字 放置在进度条内
            if ((mProgressRectF.width() - mProgressBgRectF.height() - mTextRect.width()) > 0) {
               mPaintTextProgress.setColor(colorTextProgressLeft);
               //文字
               canvas.drawText(text,
                       mProgressRectF.width() - mProgressBgRectF.height() - mTextRect.width(),
                       mProgressBgRectF.height() / 2 + mTextRect.height() / 2,
                       mPaintTextProgress);
            } else {
               mPaintTextProgress.setColor(colorTextProgressRight);
               //文字
               canvas.drawText(text,
                       mProgressRectF.width() + mProgressBgRectF.height() / 4,
                       mProgressBgRectF.height() / 2 + mTextRect.height() / 2,
                       mPaintTextProgress);
            }
         }
         //显示背景灰色点点
         mPaintDot.setColor(Color.parseColor("#a8b2b9"));
         // Drawn after the bar, so near full progress this dot sits on top of the bar.
         canvas.drawCircle(mProgressBgRectF.width() - (mProgressBgRectF.height() / 2), mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 8, mPaintDot);
      } else {
         //进度条 灰色点
         mPaintDot.setColor(Color.parseColor("#a8b2b9"));
         canvas.drawCircle(mProgressBgRectF.width() - (mProgressBgRectF.height() / 2), mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 8, mPaintDot);
         if (isVisibleTextProgress) {
            String text = String.format(Locale.getDefault(), "%d%%", getProgress());
            //测量进度数字宽度
            mPaintTextProgress.getTextBounds(text, 0, text.length(), mTextRect);
            //文字 靠右显示在进度条内
            mPaintTextProgress.setColor(colorTextProgressZero);
            //文字
            canvas.drawText(text,
                    mProgressBgRectF.width() - mProgressBgRectF.height() - mTextRect.width(),
                    mProgressBgRectF.height() / 2 + mTextRect.height() / 2,
                    mPaintTextProgress);
         }
      }
   }

   private int sp2px(int spValue) {
      // Truncated to whole pixels.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getContext().getResources().getDisplayMetrics());
   }

   private void invalidateView() {
      if (Looper.getMainLooper() == Looper.myLooper()) {
         invalidate();
      } else {
         postInvalidate();
      }
   }

   /**
    * 设置进度条文字大小<br/>
    * sp
    *
    * @param size:sp
    */
   public void setTextProgressSize(int size) {
      // The size is given in sp and is converted before it is set on the paint.
      mPaintTextProgress.setTextSize(sp2px(size));
      invalidateView();
   }

   /**
    * 是否显示进度条文字
    */
   public void setVisbileTextProgress(boolean visible) {
      this.isVisibleTextProgress = visible;
      invalidateView();
   }
}
