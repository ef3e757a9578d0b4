/*
 * Gives use cases the Android main-thread scheduler as their post-execution thread; the
 * no-argument @Inject constructor lets the container build it with no dependencies.
 */
package com.landatix.base.executor;

import com.landatix.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 主线程（UI 线程）：用例的结果在这里交给订阅者
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
