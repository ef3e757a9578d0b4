/*
 * Shows a countdown as one of four images on a view sized to those images. start() builds a fresh
 * Timer whose task posts a message each second to a Handler. The handler writes the remaining
 * seconds into the text and lowers mTime by 1000. Once mTime drops below zero, it resets state,
 * hides the view and calls OnDownEndListener. onDraw picks the image from mTime, so the picture
 * follows the handler's count; clearTimer() and detaching from the window stop the timer and
 * restore mTime.
 */
package com.landatix.musicalstories.presentation.view.widget;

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
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.landatix.musicalstories.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 在TextView中显示倒计时
 */
public class PictureCountDownTimeView extends AppCompatTextView {

    /**
     * Message code the timer task sends and initializationTimer removes.
     */
    private static final int WHAT = 1;
    //默认时间，单位：毫秒
    private long mDefaultTime = 4 * 1000;
    private Timer mTimer;
    private TimerTask mTask;
    private long mTime = mDefaultTime;
    private boolean isRuning;//是否正在运行
    private String mTimeFormat = "%d";
    private String mDefaultText = "3";
    private String mFinishText = "3";
    private OnDownEndListener mListener;
    private float mBitmapWidth;
    private float mBitmapHeight;
    private Paint mPaint;
    private Bitmap mBitmap3;
    private Bitmap mBitmap2;
    private Bitmap mBitmap1;
    private Bitmap mBitmap0;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the view. The timer thread only sends messages, while text, visibility and listener
     * calls all run here.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // From the default 4000, the ticks show 4, 3, 2, 1, 0 while mTime becomes 3000, 2000,
            // 1000, 0, -1000. The fifth tick ends the countdown about four seconds after start.
            setText(String.format(Locale.getDefault(), mTimeFormat, mTime / 1000));
            mTime = mTime - 1000;
            //倒计时结束
            if (mTime < 0) {
                setEnabled(true);
                setText(mFinishText);
                clearTimer();
                mTime = mDefaultTime;
                setVisibility(GONE);
                if (null != mListener) {
                    mListener.onDownEnd();
                }
            }
        }
    };


    public PictureCountDownTimeView(Context context) {
        this(context, null);
    }

    public PictureCountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureCountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialization();
    }

    /**
     * 初始化控件属性
     */
    private void initialization() {
        setText(mDefaultText);
        setGravity(Gravity.CENTER);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        // Decoded once. onMeasure sizes the view from the 3 image, and onDraw paints each image at
        // the top-left corner without scaling.
        mBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down3);
        mBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down2);
        mBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down1);
        mBitmap0 = BitmapFactory.decodeResource(getResources(), R.drawable.picture_down0);
        mBitmapWidth = mBitmap3.getWidth();
        mBitmapHeight = mBitmap3.getHeight();
    }

    /**
     * 停止倒计时任务
     */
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
        // Restores the full count so a later start() begins from mDefaultTime.
        mTime = mDefaultTime;
        setVisibility(GONE);
    }

    /**
     * 初始化倒计时器
     */
    private void initializationTimer() {
        if (mTask != null) {
            mTask.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Drops ticks still queued from an earlier run so they do not lower the new count.
        handler.removeMessages(WHAT);
        // A cancelled Timer cannot schedule again, so every start needs a new Timer and TimerTask.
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
        // Stops the timer thread so ticks stop arriving once the view leaves the window.
        clearTimer();
        super.onDetachedFromWindow();
    }

    /**
     * 设置默认时间
     *
     * @param time 单位：毫秒
     */
    public void setDefaultTime(long time) {
        this.mDefaultTime = time;
        // Also sets mTime, so a call during a run changes the remaining count. The text truncates
        // to whole seconds, so 2500 shows as 2.
        this.mTime = time;
    }

    /**
     * @param format eg:"%d秒"
     */
    public void setTimeFormat(String format) {
        mTimeFormat = format;
    }

    /**
     * 设置默认字符
     */
    public void setDefaultText(String text) {
        mDefaultText = text;
    }

    /**
     * 设置结束后显示的文字
     *
     * @param text 默认：3
     */
    public void setFinishText(String text) {
        mFinishText = text;
    }

    public boolean isRunning() {
        return isRuning;
    }

    /**
     * 开始倒计时
     */
    public void start() {
        //正在运行
        isRuning = true;
        setVisibility(VISIBLE);
        initializationTimer();
        // Shows the start value at once; the zero-delay first tick writes the same value again
        // before decrementing.
        setText(String.format(Locale.getDefault(), mTimeFormat, mTime / 1000));
        setEnabled(false);
        //开启定时器
        mTimer.schedule(mTask, 0, 1000);
    }

    public void setOnDownEndListener(OnDownEndListener listener) {
        this.mListener = listener;
    }

    /**
     * 倒计时结束监听
     */
    public interface OnDownEndListener {
        void onDownEnd();
    }

    private void invalidateView() {
        // invalidate() must run on the main thread; from any other thread the redraw is posted to
        // it instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and fixes both dimensions to the pixel size of the 3
        // image.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) mBitmapWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) mBitmapHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After the ticks, mTime is 3000, 2000, 1000, then 0, selecting images 3, 2, 1, 0. At 4000
        // before the first tick, or at negative values, the default branch draws nothing.
        // super.onDraw is not called, so the text is not painted here.
        long time = mTime / 1000;
        Log.e("TAG", "time:++" + time);
        switch ((int) time) {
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
            default:
                break;
        }
    }


    // dp 转 px
    private float dp2px(float dpValue) {
        Context context = getContext();
        // Falls back to system display metrics without a context; 10 dp at density 2.0 gives 20
        // px.
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    private float sp2px(float spValue) {
        Context context = getContext();
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Scales by the scaled density, which also reflects the user's font size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, dm);
    }

}
