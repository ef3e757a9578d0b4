/*
 * Extends the barcode scanner's ViewfinderView to draw a dimmed mask around the framing rectangle,
 * a thin border, eight corner strokes and an optional scan-line bitmap. The constructor reads
 * styled attributes before building the paints, because the paints take their colours and widths
 * from those fields. startScan only sets a flag. The animation actually starts on the next onDraw,
 * once the parent has computed framingRect. Each animator tick moves animatorRect and posts an
 * invalidate, which drives the next onDraw.
 */
package com.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

public class CustomViewFinderView
  extends ViewfinderView
{
  private static final int DEFAULT_CORNER_COLOR = -13395661;
  /**
   * Corner sizes are in dp and are turned into pixels with dp2px when attributes are read.
   */
  private static final int DEFAULT_CORNER_HEIGHT = 16;
  private static final int DEFAULT_CORNER_WIDTH = 4;
  private static final int DEFAULT_MASK_COLOR = -2147483648;
  private static final int DEFAULT_RECT_COLOR = -1;
  private ValueAnimator animator;
  private RectF animatorRect;
  private Paint cornerPaint;
  /**
   * Written by startScan and stopScan and read in onDraw; volatile makes a write from another
   * thread visible to the drawing thread.
   */
  private volatile boolean isStartedScan;
  /**
   * This is the bitmap's pixel height, and it is subtracted from the animation's end so the whole
   * line stays inside the frame.
   */
  private int lineHeight;
  private int mCornerColor;
  private int mCornerHeight;
  private int mCornerWidth;
  private Bitmap mLineBitmap;
  private int mMaskColor;
  private int mRectColor;
  private Paint mRectPaint;
  private int mScanLineResId;

  public CustomViewFinderView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initializeAttributes(attrs);
    initPaint();
  }

  private void initPaint()
  {
    this.mRectPaint = new Paint();
    this.mRectPaint.setAntiAlias(true);
    this.mRectPaint.setColor(this.mRectColor);
    this.mRectPaint.setStrokeWidth(dp2px(1));
    this.mRectPaint.setStyle(Paint.Style.STROKE);
    this.cornerPaint = new Paint();
    this.cornerPaint.setAntiAlias(true);
    this.cornerPaint.setColor(this.mCornerColor);
    this.cornerPaint.setStrokeWidth(this.mCornerWidth);
    // animatorRect is created only when a scan-line resource is given, so without one onDraw
    // returns before any animation.
    if (this.mScanLineResId != -1)
    {
      this.mLineBitmap = BitmapFactory.decodeResource(getResources(), this.mScanLineResId);
      this.lineHeight = this.mLineBitmap.getHeight();
      this.animatorRect = new RectF();
    }
  }

  private void initializeAttributes(AttributeSet attrs)
  {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_CustomViewFinderView);
    this.mMaskColor = typedArray.getColor(R.styleable.zxing_CustomViewFinderView_zxing_color_scan_mask, DEFAULT_MASK_COLOR);
    this.mRectColor = typedArray.getColor(R.styleable.zxing_CustomViewFinderView_zxing_color_scan_rect, DEFAULT_RECT_COLOR);
    this.mCornerColor = typedArray.getColor(R.styleable.zxing_CustomViewFinderView_zxing_color_scan_corner, DEFAULT_CORNER_COLOR);
    this.mCornerWidth = ((int)typedArray.getDimension(R.styleable.zxing_CustomViewFinderView_zxing_width_scan_corner, dp2px(DEFAULT_CORNER_WIDTH)));
    this.mCornerHeight = ((int)typedArray.getDimension(R.styleable.zxing_CustomViewFinderView_zxing_height_scan_corner, dp2px(DEFAULT_CORNER_HEIGHT)));
    this.mScanLineResId = typedArray.getResourceId(R.styleable.zxing_CustomViewFinderView_zxing_line_center_drawable, -1);
    typedArray.recycle();
  }

  public void onDraw(Canvas canvas)
  {
    refreshSizes();
    // refreshSizes fills these from the attached preview, so until the preview is laid out nothing
    // is drawn.
    if ((this.framingRect == null) || (this.previewSize == null))
      return;
    Rect frame = this.framingRect;
    int width = canvas.getWidth();
    int height = canvas.getHeight();
    this.paint.setAntiAlias(true);
    this.paint.setColor(this.mMaskColor);
    float canvasWidth = width;
    // Mask everything outside the framing rectangle
    canvas.drawRect(0.0F, 0.0F, canvasWidth, frame.top, this.paint);
    // The side strips run to bottom + 1 and the right strip starts at right + 1. For a frame
    // (100,200,300,400) on a 480x800 canvas, this gives a top band 0..200, a left strip x 0..100
    // over y 200..401, a right strip x 301..480 and a bottom band from y 401 to 800.
    canvas.drawRect(0.0F, frame.top, frame.left, frame.bottom + 1, this.paint);
    canvas.drawRect(1 + frame.right, frame.top, canvasWidth, frame.bottom + 1, this.paint);
    canvas.drawRect(0.0F, 1 + frame.bottom, canvasWidth, height, this.paint);
    // A stroke is centred on its path, so growing the rectangle by half the stroke width puts the
    // stroke's inner edge on the frame. For example, a 3px stroke grows it by 1.5px.
    RectF border = new RectF(frame.left - this.mRectPaint.getStrokeWidth() / 2.0F, frame.top - this.mRectPaint.getStrokeWidth() / 2.0F, frame.right + this.mRectPaint.getStrokeWidth() / 2.0F, frame.bottom + this.mRectPaint.getStrokeWidth() / 2.0F);
    canvas.drawRect(border, this.mRectPaint);
    // The corners sit one full border stroke outside the frame so they do not cover the border.
    float left = frame.left - this.mRectPaint.getStrokeWidth();
    float right = frame.right + this.mRectPaint.getStrokeWidth();
    float top = frame.top - this.mRectPaint.getStrokeWidth();
    float bottom = frame.bottom + this.mRectPaint.getStrokeWidth();
    // Each corner has a horizontal and a vertical line. mCornerWidth / 2 is integer division, so
    // an 11px width offsets by 5px.
    canvas.drawLine(left - this.mCornerWidth, top - this.mCornerWidth / 2, left + this.mCornerHeight, top - this.mCornerWidth / 2, this.cornerPaint);
    canvas.drawLine(left - this.mCornerWidth / 2, top, left - this.mCornerWidth / 2, top + this.mCornerHeight, this.cornerPaint);
    canvas.drawLine(right + this.mCornerWidth, top - this.mCornerWidth / 2, right - this.mCornerHeight, top - this.mCornerWidth / 2, this.cornerPaint);
    canvas.drawLine(right + this.mCornerWidth / 2, top, right + this.mCornerWidth / 2, top + this.mCornerHeight, this.cornerPaint);
    canvas.drawLine(left - this.mCornerWidth / 2, bottom, left - this.mCornerWidth / 2, bottom - this.mCornerHeight, this.cornerPaint);
    canvas.drawLine(left - this.mCornerWidth, bottom + this.mCornerWidth / 2, left + this.mCornerHeight, bottom + this.mCornerWidth / 2, this.cornerPaint);
    canvas.drawLine(right + this.mCornerWidth / 2, bottom, right + this.mCornerWidth / 2, bottom - this.mCornerHeight, this.cornerPaint);
    canvas.drawLine(right + this.mCornerWidth, bottom + this.mCornerWidth / 2, right - this.mCornerHeight, bottom + this.mCornerWidth / 2, this.cornerPaint);
    if (this.mLineBitmap == null)
      this.mLineBitmap = BitmapFactory.decodeResource(getResources(), this.mScanLineResId);
    if ((this.mLineBitmap == null) || (this.animatorRect == null))
      return;
    // animating is read before a possible start, so the frame that starts the animator draws no
    // line and later frames do.
    boolean animating = (this.animator != null) && (this.animator.isStarted());
    if ((this.isStartedScan) && (!animating))
      startAnimation(frame);
    if (animating)
      canvas.drawBitmap(this.mLineBitmap, null, this.animatorRect, this.cornerPaint);
  }

  protected int dp2px(int dp)
  {
    // The int cast truncates, so 16dp at density 2.75 becomes 44px and 1dp at 1.5 becomes 1px.
    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  public void setCameraPreview(CameraPreview preview)
  {
    // The margin fraction is set before handing the preview to the parent, so the framing
    // rectangle is computed with it.
    preview.setMarginFraction(0.2D);
    super.setCameraPreview(preview);
  }

  public void startScan()
  {
    this.isStartedScan = true;
  }

  public void stopScan()
  {
    this.isStartedScan = false;
    stopAnimation();
  }

  // Moves the scan line from the top of the frame to its bottom, repeating forever
  private void startAnimation(Rect rect)
  {
    final int left = rect.left;
    int top = rect.top;
    final int right = rect.right;
    // For a frame with top 200 and bottom 400 and a 20px line, the value runs from 200 to 380 over
    // 3000 ms. The line's bottom, value + lineHeight, therefore ends at 400.
    this.animator = ValueAnimator.ofFloat(top, rect.bottom - this.lineHeight);
    this.animator.setRepeatCount(ValueAnimator.INFINITE);
    this.animator.setRepeatMode(ValueAnimator.RESTART);
    this.animator.setDuration(3000L);
    this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      public void onAnimationUpdate(ValueAnimator valueAnimator)
      {
        float value = (Float) valueAnimator.getAnimatedValue();
        // left and right are captured when the animation starts, so a later frame change is seen
        // only after stopScan and a restart.
        CustomViewFinderView.this.animatorRect.set(left, value, right, CustomViewFinderView.this.lineHeight + value);
        // postInvalidate can be called from a non-UI thread and schedules the onDraw that paints
        // the moved line.
        CustomViewFinderView.this.postInvalidate();
      }
    });
    this.animator.start();
  }

  private void stopAnimation()
  {
    if (this.animator != null)
    {
      this.animator.cancel();
      // Clearing the field lets the next onDraw treat the view as not animating, so a later
      // startScan can create a new animator.
      this.animator = null;
    }
  }
}
