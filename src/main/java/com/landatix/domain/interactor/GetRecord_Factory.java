/*
 * Creates GetRecord use cases for Dagger from providers of a thread executor, a post-execution
 * thread and a record repository. The constructor and create only keep the providers. Each get
 * call resolves all three and passes them through newInstance into the GetRecord constructor, in
 * that order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecord_Factory implements Factory<GetRecord> {
  /**
   * Unresolved until get, so each GetRecord receives whatever the provider yields at that moment.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public GetRecord_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public GetRecord get() {
    // No caching: each call constructs a separate GetRecord.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recordRepositoryProvider.get());
  }

  /**
   * Static wrapper around the public constructor, taking the same three providers.
   */
  public static GetRecord_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new GetRecord_Factory(threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /**
   * Argument order is executor, post-execution thread, repository, matching the GetRecord
   * constructor.
   */
  public static GetRecord newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
    return new GetRecord(threadExecutor, postExecutionThread, recordRepository);
  }
}
