/*
 * Provides DeleteRecord instances to Dagger, assembled from providers of a thread executor, a
 * post-execution thread and a record repository. Providers are fixed at construction through the
 * public constructor or create. Each get() resolves them and hands the results to newInstance,
 * which invokes the DeleteRecord constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecord_Factory implements Factory<DeleteRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public DeleteRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  /**
   * No caching happens here: two get() calls yield two distinct DeleteRecord objects.
   */
  @Override
  public DeleteRecord get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recordRepositoryProvider.get());
  }

  public static DeleteRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new DeleteRecord_Factory(threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a DeleteRecord without wrapping
   * them in providers.
   */
  public static DeleteRecord newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
    return new DeleteRecord(threadExecutor, postExecutionThread, recordRepository);
  }
}
