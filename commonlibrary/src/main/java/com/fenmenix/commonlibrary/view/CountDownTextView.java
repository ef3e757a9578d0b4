/*
 * Turns a text view into a sixty-second countdown button. Each one-second tick writes the
 * remaining seconds through a string resource and disables the view. When the countdown finishes,
 * another resource's text is restored and the view is enabled again. stopCountDown cancels the
 * timer and drops it, so the next start builds a new one.
 */
package com.fenmenix.commonlibrary.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.fenmenix.commonlibrary.R;

/**
 * 倒计时TextView
 *
 */
public class CountDownTextView extends AppCompatTextView {
    /**
     * 60000 ms in total, ticking every 1000 ms.
     */
    private static final int DEFAULT_MILLIS_IN_FUTURE = 60 * 1000;
    private static final int DEFAULT_INTERVAL = 1000;
    private DownTime mDownTime;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Reuses a kept timer; a new one is built only after stopCountDown has cleared it.
        if (mDownTime == null) {
            mDownTime = new DownTime(DEFAULT_MILLIS_IN_FUTURE, DEFAULT_INTERVAL);
        }
        mDownTime.start();
    }

    /**
     * 终止倒计时
     */
    public void stopCountDown() {
        if (mDownTime != null) {
            // Cancelling does not call onFinish, so the text and enabled state stay as the last
            // tick left them.
            mDownTime.cancel();
            mDownTime = null;
        }
    }

    private class DownTime extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public DownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (getContext() != null) {
                // Integer division truncates the remaining time, e.g. 59400 ms shows 59.
                setText(getContext().getString(R.string.login_down_time, millisUntilFinished / 1000));
                setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (getContext() != null) {
                setText(getContext().getString(R.string.login_get_code));
                setEnabled(true);
            }
        }
    }
}
