/*
 * Hands every Runnable passed to execute to one pool that keeps three core threads. Once all three
 * exist, further tasks wait in the unbounded queue in arrival order until a thread is free, and
 * execute returns without waiting for them.
 */
package com.landatix.data.executor;

import com.landatix.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decorated {@link ThreadPoolExecutor} on which the use cases run.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    JobExecutor() {
        this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Post-increment names the threads android_0, android_1 and so on, in the order the
            // pool asks for them.
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
