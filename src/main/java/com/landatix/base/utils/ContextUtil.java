/*
 * Eagerly created singleton holding one Application. getContext returns null until setContext
 * runs, and each later setContext replaces the stored value.
 */
package com.landatix.base.utils;

import android.app.Application;

/**
 * 全局 Context：Application 在 onCreate 中设置
 */
public class ContextUtil {

    private static final ContextUtil instance = new ContextUtil();

    private Application context;

    private ContextUtil() {
    }

    public static ContextUtil getInstance() {
        return instance;
    }

    public Application getContext() {
        return context;
    }

    public void setContext(Application context) {
        this.context = context;
    }
}
