/*
 * Starts a CodeTimer each time the service is started with a non-null Intent, reading the
 * countdown length and type from its extras. Binding is not supported, so listeners get progress
 * only through the timer's EventBus posts.
 */
package com.fenmenix.commonlibrary.ui.register;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 验证码倒计时Service
 */

public class CodeTimerService extends Service {
    public static final String TYPE = "type";//传输的标识
    public static final String MILLIS_IN_FUTURE = "millisInFuture";
    public static final int TYPE_LOGIN = 0; //登录类型
    public static final int TYPE_REGISTER = 1; //注册类型

    /**
     * This field is overwritten from each start Intent, so a length sent once becomes the fallback
     * for later starts that omit the extra.
     */
    private long millisInFuture = 60000; // 默认倒计时一分钟
    private long countDownInterval = 1000;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent starts no timer.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        millisInFuture = intent.getLongExtra(MILLIS_IN_FUTURE,millisInFuture);
        // A missing type defaults to 0, TYPE_LOGIN. Both branches below build and start a timer in
        // the same way, each carrying the type that was read.
        int type = intent.getIntExtra(TYPE,0);
        if (type == TYPE_LOGIN) {
            CodeTimer codeTimer = new CodeTimer(millisInFuture,countDownInterval,type);
            codeTimer.start();
        }else {
            CodeTimer codeTimer = new CodeTimer(millisInFuture,countDownInterval,type);
            codeTimer.start();
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
