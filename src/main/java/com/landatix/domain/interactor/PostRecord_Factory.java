/*
 * Builds PostRecord instances for Dagger. The three providers passed to create or to the
 * constructor are stored, and each get() asks every provider for a value and hands the three to
 * newInstance, which calls PostRecord's constructor. Nothing is cached here, so every get()
 * returns a new PostRecord; whether the executor, thread and repository are shared between those
 * instances depends only on the providers supplied.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRecord_Factory implements Factory<PostRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public PostRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public PostRecord get() {
    // Providers are read in constructor-argument order: executor, post-execution thread, then
    // repository. A null from any of them is passed on without a check.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        recordRepositoryProvider.get());
  }

  public static PostRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // Static entry point that does the same as the public constructor.
    return new PostRecord_Factory(
        threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /** Proxies {@link PostRecord#PostRecord(ThreadExecutor, PostExecutionThread, RecordRepository)} */
  public static PostRecord newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecordRepository recordRepository) {
    return new PostRecord(threadExecutor, postExecutionThread, recordRepository);
  }
}
