/*
 * Text countdown: start() builds a fresh Timer that posts a message every second to a Handler. The
 * handler writes the remaining seconds into the text and lowers mTime by 1000. Once mTime drops
 * below zero, it resets, hides the view and calls OnDownCountEndListener. clearTimer() and
 * onDetachedFromWindow stop the timer, drop queued ticks and restore mTime to mDefaultTime.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 在TextView中显示倒计时
 */
public class CountDownTimeView extends AppCompatTextView {

    private static final int WHAT = 1;
    //默认时间，单位：毫秒
    private long mDefaultTime = 3 * 1000;
    private Timer mTimer;
    private TimerTask mTask;
    private long mTime = mDefaultTime;
    private boolean isRuning;//是否正在运行
    private String mTimeFormat = "%d";
    private String mDefaultText = "3";
    private String mFinishText = "3";
    private OnDownCountEndListener mListener;
    /**
     * The no-argument constructor binds it to the creating thread's looper, so the timer thread's
     * ticks are applied on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With the default 3000, the text reads 3, 2, 1, 0 across four ticks. The fourth tick
            // leaves mTime at -1000 and ends the countdown about three seconds after start.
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


    public CountDownTimeView(Context context) {
        this(context, null);
    }

    public CountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialization();
    }

    /**
     * 初始化控件属性
     */
    private void initialization() {
        setText(mDefaultText);
        setGravity(Gravity.CENTER);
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
        // Removing queued WHAT messages keeps a tick the timer thread already posted from updating
        // the text after the stop.
        handler.removeMessages(WHAT);
        mTime = mDefaultTime;
        setVisibility(GONE);
    }

    /**
     * 初始化倒计时器
     */
    private void initializationTimer() {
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
        // mTime is not reset here, so a second start during a run continues from the remaining
        // count. For example, if mTime is 1000, it restarts showing 1.
        if (mTimer != null) {
            mTimer.cancel();
            handler.removeMessages(WHAT);
        }
        //正在运行
        isRuning = true;
        setVisibility(VISIBLE);
        initializationTimer();
        // Shows the start value immediately; the zero-delay first tick writes it again before
        // decrementing.
        setText(String.format(Locale.getDefault(), mTimeFormat, mTime / 1000));
        setEnabled(false);
        //开启定时器
        mTimer.schedule(mTask, 0, 1000);
    }

    public void setOnDownCountEndListener(OnDownCountEndListener listener) {
        this.mListener = listener;
    }

    /**
     * 倒计时结束监听
     */
    public interface OnDownCountEndListener {
        void onDownEnd();
    }

}
