/*
 * Process-wide singleton that keeps activities on a stack, treats the last one added as current,
 * and removes and finishes them on request; it knows only the activities passed to addActivity.
 */
package com.fenmenix.commonlibrary.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈：BaseActivity创建时入栈，销毁时出栈；栈顶为当前界面。
 */
public class ActivityManager {
    /**
     * volatile so the double-checked lock in getInstances never hands out a partly built instance.
     */
    private static volatile ActivityManager sInstance;
    private final Stack<Activity> mActivities = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstances() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * 当前界面（栈顶），栈为空时返回null
     */
    public Activity currentActivity() {
        // lastElement is the most recent add, so after adding A then B the current activity is B.
        return mActivities.isEmpty() ? null : mActivities.lastElement();
    }

    /**
     * 结束并移除指定界面
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            // Skips finish when the activity is already finishing, while still removing it from
            // the stack.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束当前界面
     */
    public void finishCurrentActivity() {
        // Does nothing on an empty stack, since currentActivity then returns null.
        finishActivity(currentActivity());
    }
}
