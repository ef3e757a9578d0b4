/*
 * Image view that plays a short countdown. start() shows it, disables it and schedules a
 * java.util.Timer that ticks every second; each tick posts a message to the view's Handler, which
 * swaps the drawable until the count runs out. At the end the view hides itself, re-enables,
 * resets the count and calls OnDownCountEndListener. clearTimer() and detaching from the window
 * stop the timer and drop pending ticks.
 */
package com.landatix.musicalstories.diybook.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.landatix.musicalstories.diybook.R;

import java.util.Timer;
import java.util.TimerTask;

public class AudioCountDownTimeView extends AppCompatImageView {

    /**
     * Start value for each run; mTime/1000 indexes imgs, so it must stay below 4000 ms to remain
     * within the four frames.
     */
    private long mDefaultTime = 3000;
    private long mTime = 3000;

    private OnDownCountEndListener mListener;
    private boolean isRuning;

    public void setOnDownCountEndListener(OnDownCountEndListener onDownCountEndListener) {
        this.mListener = onDownCountEndListener;
    }

    private TimerTask mTask;
    private Timer mTimer;

    private int[] imgs = {R.drawable.book_audio_record_downcount_0,
            R.drawable.book_audio_record_downcount_1, R.drawable.book_audio_record_downcount_2,
            R.drawable.book_audio_record_downcount_3};

    private static final int WHAT = 1;

    /**
     * Handler() binds to the looper of the thread that constructs the view, so image and
     * visibility changes made here run there rather than on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (mTime < 0) {
                setEnabled(true);
                clearTimer();
                mTime = mDefaultTime;
                AudioCountDownTimeView.this.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.onDownEnd();
                }
                return;
            }
            // With 3000 ms the ticks show imgs[3], [2], [1], [0] as mTime goes 3000, 2000, 1000,
            // 0; the fifth tick sees -1000 and ends the run, about four seconds after start().
            setImageResource(imgs[(int) (mTime / 1000)]);
            mTime -= 1000;
        }
    };

    public AudioCountDownTimeView(Context context) {
        this(context, null);
    }

    public AudioCountDownTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioCountDownTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialization();
    }

    private void initialization() {
        setImageResource(imgs[3]);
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
        handler.removeMessages(WHAT);

        mTime = mDefaultTime;
        setVisibility(View.GONE);
    }

    private void initializationTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Removing queued WHAT messages keeps ticks of an earlier run from reaching the handler
        // after a restart.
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

    public boolean isRunning() {
        return isRuning;
    }

    /**
     * mTime is not reset here; it relies on clearTimer() or the end of the previous run having
     * restored it to mDefaultTime.
     */
    public void start() {
        isRuning = true;
        setVisibility(View.VISIBLE);
        initializationTimer();
        setEnabled(false);
        mTimer.schedule(mTask, 0, 1000);
    }

    public interface OnDownCountEndListener {
        void onDownEnd();
    }

}
