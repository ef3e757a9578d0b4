package com.fenmenix.commonlibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用基类：保存全局的Context，供各处通过getContext()取用。
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
