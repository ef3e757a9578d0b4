/*
 * Binds the two executor interfaces to concrete classes: ThreadExecutor to JobExecutor and
 * PostExecutionThread to UIThread.
 */
package com.landatix.base.di.modules;

import com.landatix.base.executor.UIThread;
import com.landatix.data.executor.JobExecutor;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 基础组件-线程模块：用例在 ThreadExecutor 上执行，结果回到 PostExecutionThread（主线程）
 */
@Module
public class ExecutorModule {

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Returns the injected JobExecutor unchanged; @Singleton makes the container reuse that
        // first result for ThreadExecutor.
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }
}
