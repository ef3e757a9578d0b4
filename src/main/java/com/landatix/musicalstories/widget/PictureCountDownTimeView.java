/*
 * Shows a countdown as pictures, with a text that counts down in seconds. start() makes the view
 * visible and builds a fresh Timer whose task posts a message every second. The Handler receives
 * each message, shows the remaining whole seconds, takes one second off mTime and, once mTime goes
 * below zero, re-enables the view, stops the timer, hides the view and calls the listener. onDraw
 * reads the same mTime to pick one of four bitmaps, and onMeasure sizes the view to the bitmap for
 * 3. hold() and resumeHeld() carry the running state across a clearTimer() call.
 */
package com.landatix.musicalstories.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.landatix.musicalstories.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class PictureCountDownTimeView extends AppCompatTextView {
   private Paint mPaint;
   private float mBitmapWidth;
   private float mBitmapHeight;
   private Bitmap mBitmap0;
   private Bitmap mBitmap1;
   private Bitmap mBitmap2;
   private Bitmap mBitmap3;

   private final static int WHAT = 1;

   private long mDefaultTime = 4 * 1000;
   private long mTime = mDefaultTime;
   private String mTimeFormat = "%d";
   private String mDefaultText = "3";
   private String mFinishText = "3";

   private OnDownEndListener mListener;

   private boolean isRuning;
   private boolean isHeld;

   private Timer mTimer;
   private TimerTask mTask;

   public PictureCountDownTimeView(Context context) {
      this(context, null);
   }

   public PictureCountDownTimeView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public PictureCountDownTimeView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initialization();
   }

   private void initialization() {
      setText(mDefaultText);
      setGravity(Gravity.CENTER);

      mPaint = new Paint();
      mPaint.setAntiAlias(true);
      mPaint.setDither(true);

      mBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down3);
      mBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down2);
      mBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down1);
      mBitmap0 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down0);
      // The view is sized from the bitmap for 3 alone; all four bitmaps are drawn unscaled at the
      // origin within that size.
      mBitmapWidth = mBitmap3.getWidth();
      mBitmapHeight = mBitmap3.getHeight();
   }

   public void clearTimer() {
      isRuning = false;
      if (mTask != null) {
         mTask.cancel();
         mTask = null;
      }
      if (mTimer != null) {
         mTimer.cancel();
         mTimer = null;
      }
      // Drops a tick that is already queued, so it cannot change mTime or the text after the
      // countdown has been cleared.
      handler.removeMessages(WHAT);
      // Resets mTime, so the next start() counts from the full duration again.
      mTime = mDefaultTime;
      setVisibility(GONE);
   }

   private void initializationTimer() {
      // A cancelled Timer or TimerTask cannot be scheduled again, so each start gets a new pair;
      // the old pair is cancelled first so it stops posting ticks.
      if (mTask != null) {
         mTask.cancel();
      }
      if (mTimer != null) {
         mTimer.cancel();
      }
      handler.removeMessages(WHAT);
      mTimer = new Timer();
      mTask = new TimerTask() {
         @Override
         public void run() {
            handler.sendEmptyMessage(WHAT);
         }
      };
   }

   @Override
   protected void onDetachedFromWindow() {
      clearTimer();
      super.onDetachedFromWindow();
   }

   public void setDefaultTime(long time) {
      // Time is in milliseconds and is shown divided by 1000 with truncation, so 4500 is shown as
      // 4.
      mDefaultTime = time;
      mTime = mDefaultTime;
   }

   public void setTimeFormat(String format) {
      this.mTimeFormat = format;
   }

   public void setDefaultText(String defaultText) {
      // Only stores the value; the text is set from mDefaultText once, during construction.
      this.mDefaultText = defaultText;
   }

   public void setFinishText(String finishText) {
      this.mFinishText = finishText;
   }

   public boolean isRunning() {
      return isRuning;
   }

   public void start() {
      isRuning = true;
      setVisibility(VISIBLE);
      initializationTimer();

      // Shows the full count at once; the first tick runs with no delay and shows the same number.
      setText(String.format(Locale.getDefault(), mTimeFormat, mTime / 1000));
      setEnabled(false);
      mTimer.schedule(mTask, 0, 1000);
   }

   /**
    * For a screen that is left: a running countdown stops, and resumeHeld() starts it again.
    */
   public void hold() {
      // Saved before clearTimer() clears isRuning, so a view that was not running stays stopped
      // after resumeHeld().
      isHeld = isRuning;
      clearTimer();
   }

   public void resumeHeld() {
      if (isHeld) {
         isHeld = false;
         // clearTimer() has reset mTime, so the countdown restarts from the full duration, not
         // from where it was held.
         start();
      }
   }

   public void setOnDownEndListener(OnDownEndListener mListener) {
      this.mListener = mListener;
   }

   private void invalidateView() {
      // Uses invalidate() on the main thread and postInvalidate() on any other thread.
      if (Looper.getMainLooper() == Looper.myLooper()) {
         invalidate();
      } else {
         postInvalidate();
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

      // Ignores the parent's constraints and always asks for exactly the bitmap size.
      int width = MeasureSpec.makeMeasureSpec((int) mBitmapWidth, MeasureSpec.EXACTLY);
      int height = MeasureSpec.makeMeasureSpec((int) mBitmapHeight, MeasureSpec.EXACTLY);

      super.onMeasure(width, height);
   }

   @SuppressLint("MissingSuperCall")
   @Override
   protected void onDraw(Canvas canvas) {
      // With the default 4000 ms the ticks leave 3000, 2000, 1000 and 0, which select bitmaps 3,
      // 2, 1 and 0; 4000 before the first tick and negative values match no case, so nothing is
      // drawn.
      long timer = mTime / 1000;
      Log.e("TAG", "time:++" + timer);
      switch ((int) timer) {
         case 0:
            canvas.drawBitmap(mBitmap0, 0, 0, mPaint);
            break;
         case 1:
            canvas.drawBitmap(mBitmap1, 0, 0, mPaint);
            break;
         case 2:
            canvas.drawBitmap(mBitmap2, 0, 0, mPaint);
            break;
         case 3:
            canvas.drawBitmap(mBitmap3, 0, 0, mPaint);
            break;
      }
   }

   /**
    * Created without a Looper, so messages are handled on the thread that built the view, not on
    * the Timer thread that sends them.
    */
   private Handler handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         setText(String.format(Locale.getDefault(), mTimeFormat, mTime / 1000));
         mTime -= 1000;
         // With 4000 ms this holds on the fifth tick, when mTime drops from 0 to -1000, about four
         // seconds after start().
         if (mTime < 0) {
            setEnabled(true);
            setText(mFinishText);
            clearTimer();
            mTime = mDefaultTime;
            setVisibility(GONE);
            // Called after the view is hidden and the timer is stopped, so the listener can call
            // start() again.
            if (mListener != null) mListener.onDownEnd();
         }
      }
   };

   /**
    * 移动端，dp 转换成像素
    */
   private float dp2px(float val) {
      Context context = getContext();
      // Uses the system resources when there is no context.
      Resources r = context == null ? Resources.getSystem() : context.getResources();
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, r.getDisplayMetrics());
   }

   /**
    * 移动端，sp 转换成像素
    *
    * @return float
    */
   private float sp2px(float val) {
      Context context = getContext();
      Resources r = context == null ? Resources.getSystem() : context.getResources();
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val, r.getDisplayMetrics());
   }

   public interface OnDownEndListener {
      void onDownEnd();
   }
}
