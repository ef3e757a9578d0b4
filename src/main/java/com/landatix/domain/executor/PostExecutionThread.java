package com.landatix.domain.executor;

import io.reactivex.Scheduler;

/**
 * Main thread (UI) representation
 */
public interface PostExecutionThread {

    /**
     * Returns the RxJava scheduler standing for the thread described above.
     */
    Scheduler getScheduler();
}
