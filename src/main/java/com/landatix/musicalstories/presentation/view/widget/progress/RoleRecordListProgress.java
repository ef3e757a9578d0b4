/*
 * Draws a pill-shaped progress bar for a value from 0 to 100. It has a grey rounded track, a
 * gradient bar whose width follows progress, a white dot at the bar's end, a small grey dot at the
 * track's end and an optional percentage label. onSizeChanged must set the track rectangle and the
 * gradient before onDraw reads them. The two public setters change the label and then trigger a
 * redraw from whichever thread calls them.
 */
package com.landatix.musicalstories.presentation.view.widget.progress;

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

  private int                       colorBg           = Color.parseColor("#ffe6e6e6");
  /**
   * The three gradient stops are spread over the full track width, not the bar width, so a short
   * bar shows only the first colour or two.
   */
  private int[]                     colorProgress     = { Color.parseColor("#ff02c5fd"),
      Color.parseColor("#ff34d599"), Color.parseColor("#ff92d114") };
  /**
   * These are the label colours when it sits inside the bar, when it sits to the right of the bar,
   * and when progress is zero.
   */
  private int                       colorTextProgressLeft  = Color.parseColor("#ffffff");
  private int                       colorTextProgressRight = Color.parseColor("#999999");
  private int                       colorTextProgressZero = Color.parseColor("#676767");
  private boolean                   isVisibleTextProgress  = true;
  private Paint                     mPaintBg         = null;
  private Paint                     mPaintProgress   = null;
  private Paint                     mPaintTextProgress = null;
  private Paint                     mPaintDot          = null;
  /**
   * This is the full-size track rectangle, set only in onSizeChanged; all dot sizes and offsets in
   * onDraw come from its height.
   */
  private RectF                     mProgressBgRectF = null;
  private RectF                     mProgressRectF   = null;
  private Rect                      mTextRect        = null;
  private LinearGradient            mLinearGradient;

  public RoleRecordListProgress(Context context) {
    this(context, null);
  }

  public RoleRecordListProgress(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoleRecordListProgress(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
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
    mPaintTextProgress.setTextSize(ps2px(12));
    mPaintDot = new Paint();
    mPaintDot.setAntiAlias(true);
    mPaintDot.setDither(true);
    mProgressBgRectF = new RectF();
    mProgressRectF = new RectF();
    mTextRect = new Rect();
    // The max is fixed at 100 because onDraw divides progress by 100 instead of by getMax().
    setMax(100);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mProgressBgRectF.set(0, 0, w, h);
    // Null positions spread the colours evenly from x 0 to w, and CLAMP repeats the end colours
    // beyond that range.
    mLinearGradient =
        new LinearGradient(0, h, w, h, colorProgress, null, Shader.TileMode.CLAMP);
  }

  @Override protected synchronized void onDraw(Canvas canvas) {
    canvas.drawRoundRect(mProgressBgRectF, mProgressBgRectF.height() / 2,
        mProgressBgRectF.height() / 2, mPaintBg);
    if (getProgress() > 0) {
      mPaintProgress.setShader(mLinearGradient);
      // Example: with a width of 400, a height of 20 and progress 50, the bar is 200 wide.
      mProgressRectF.set(0, 0, 1.0f * getProgress() / 100 * mProgressBgRectF.width(),
          mProgressBgRectF.height());
      canvas.drawRoundRect(mProgressRectF, mProgressRectF.height() / 2,
          mProgressRectF.height() / 2, mPaintProgress);
      mPaintDot.setColor(Color.parseColor("#ffffffff"));
      // The white dot's centre sits half a height in from the bar's end, with a radius of a
      // quarter height; in the example that is x 190 with radius 5.
      canvas.drawCircle(mProgressRectF.width() - mProgressBgRectF.height() / 2,
          mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 4, mPaintDot);
      if (isVisibleTextProgress) {
        String text = String.format(Locale.getDefault(), "%d%%", getProgress());
        mPaintTextProgress.getTextBounds(text, 0, text.length(), mTextRect);
        // The label goes inside the bar, in white, if it fits to the left of the dot's space. In
        // the example a 24-pixel label gives 200-20-24=156 > 0, so it is drawn at x 156. At
        // progress 5 the bar is only 20 wide, so the label is drawn in grey a quarter height past
        // the bar's end.
        if (mProgressRectF.width() - mProgressBgRectF.height() - mTextRect.width() > 0) {
          mPaintTextProgress.setColor(colorTextProgressLeft);
          canvas.drawText(text,
              mProgressRectF.width() - mProgressBgRectF.height() - mTextRect.width(),
              mProgressBgRectF.height() / 2 + mTextRect.height() / 2, mPaintTextProgress);
        } else {
          mPaintTextProgress.setColor(colorTextProgressRight);
          canvas.drawText(text, mProgressRectF.width() + mProgressBgRectF.height() / 4,
              mProgressBgRectF.height() / 2 + mTextRect.height() / 2, mPaintTextProgress);
        }
      }
      // The grey end marker is drawn last so it stays visible on top of the bar and the white dot
      // at 100%.
      mPaintDot.setColor(Color.parseColor("#a8b2b9"));
      canvas.drawCircle(mProgressBgRectF.width() - mProgressBgRectF.height() / 2,
          mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 8, mPaintDot);
    } else {
      // At zero no bar or white dot is drawn. The label is placed so it ends one track height
      // before the right edge.
      mPaintDot.setColor(Color.parseColor("#a8b2b9"));
      canvas.drawCircle(mProgressBgRectF.width() - mProgressBgRectF.height() / 2,
          mProgressBgRectF.height() / 2, mProgressBgRectF.height() / 8, mPaintDot);
      if (isVisibleTextProgress) {
        String text = String.format(Locale.getDefault(), "%d%%", getProgress());
        mPaintTextProgress.getTextBounds(text, 0, text.length(), mTextRect);
        mPaintTextProgress.setColor(colorTextProgressZero);
        canvas.drawText(text, mProgressBgRectF.width() - mProgressBgRectF.height() - mTextRect.width(),
            mProgressBgRectF.height() / 2 + mTextRect.height() / 2, mPaintTextProgress);
      }
    }
  }

  /**
   * Converts sp to pixels with the display metrics and truncates toward zero.
   */
  private int ps2px(int ps) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ps, getContext().getResources().getDisplayMetrics());
  }

  private void invalidateView() {
    // invalidate is called directly only on the main thread; other threads use postInvalidate,
    // which queues the redraw onto the UI thread.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      invalidate();
    } else {
      postInvalidate();
    }
  }

  /**
   * The size is given in sp, matching the default of 12 set in init.
   */
  public void setTextProgressSize(int size) {
    mPaintTextProgress.setTextSize(ps2px(size));
    invalidateView();
  }

  public void setVisbileTextProgress(boolean visbileTextProgress) {
    isVisibleTextProgress = visbileTextProgress;
    invalidateView();
  }

}
