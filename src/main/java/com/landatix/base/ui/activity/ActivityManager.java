/*
 * Process-wide registry of live activities kept as a stack, with the newest last. BaseActivity
 * adds itself in onCreate and removes itself in onDestroy. Callers can then count the activities,
 * get the top one, finish one by instance or by class, finish all of them, or end the process. The
 * stack is created on the first add, so each read first handles a null stack.
 */
package com.landatix.base.ui.activity;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 类说明:管理Activity，提供获取Activity的总数，添加Activity、删除Activity，结束Activity，总退出方法。
 */
public class ActivityManager {
    private Stack<Activity> activityStack;
    private ActivityManager() {
    }

    /**
     * The holder class delays building the single instance until getInstance is first called.
     */
    private static class SingletonHolder {
        private static final ActivityManager outInstance = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return SingletonHolder.outInstance;
    }

    /**
     * 获取Activity的总数
     */
    public int getCount() {
        return activityStack == null ? 0 : activityStack.size();
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            // Removes the first equal entry; an activity that is not in the stack is ignored.
            activityStack.remove(activity);
        }
    }

    /**
     * 结束Activity
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        removeActivity(activity);
        activity.finish();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Class<?> cls) {
        if (activityStack == null || activityStack.size() == 0) {
            return;
        }

        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                // Finishing removes the entry from the stack being iterated, so the loop must stop
                // here or the next step would throw ConcurrentModificationException; only the
                // first activity of exactly that class, not a subclass, is finished.
                break;
            }
        }
    }

    /**
     * 获取最上面的自定义Activity
     */
    public Activity topActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return null;
        }
        // lastElement is the most recently added activity that has not yet been removed.
        return activityStack.lastElement();
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return;
        }

        for (Activity activity : activityStack) {
            activity.finish();
        }
        // The stack is cleared once, after the loop, rather than per item, so the iteration never
        // sees the stack change.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void appExit(Context context) {
        try {
            finishAllActivity();
            // All activities are finished first, and then the process kills itself by its own pid.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
