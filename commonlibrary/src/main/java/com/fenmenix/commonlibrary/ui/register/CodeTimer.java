/*
 * Runs a verification-code countdown that keeps going after the screen that started it is gone,
 * and posts its progress on the default EventBus. Every tick and the finish reuse one
 * CurrentCountTime object, filled with the finish flag, the timer's type and the remaining
 * milliseconds.
 */
package com.fenmenix.commonlibrary.ui.register;

import android.os.CountDownTimer;

import com.fenmenix.commonlibrary.utils.L;

import org.greenrobot.eventbus.EventBus;

/**
 * 让验证码倒计时不在CountDownTimer界面销毁时停止倒计时的Timer
 * 通过EventBus发送CurrentCountTime
 */


public class CodeTimer extends CountDownTimer {

    private int mType ;
    /**
     * The same instance is posted every time, so a subscriber that keeps a reference will see its
     * values change on later ticks.
     */
    private CurrentCountTime mCurrentCountTime;

    public CodeTimer(long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        mType = type;
        mCurrentCountTime = new CurrentCountTime();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        L.d("倒计时:"+ millisUntilFinished);
        mCurrentCountTime.setFinish(false);
        mCurrentCountTime.setType(mType);
        mCurrentCountTime.setTime(millisUntilFinished);
        EventBus.getDefault().post(mCurrentCountTime);
    }

    @Override
    public void onFinish() {
        mCurrentCountTime.setFinish(true);
        mCurrentCountTime.setType(mType);
        // The finish event always reports zero time with the finish flag set.
        mCurrentCountTime.setTime(0L);
        EventBus.getDefault().post(mCurrentCountTime);

    }
}
