/*
 * Creates DeleteMultiRecord use cases for Dagger from providers of a thread executor, a
 * post-execution thread and a record repository. The constructor or create captures the providers.
 * Then get() pulls one value from each, in that order, and builds the use case through
 * newInstance.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMultiRecord_Factory implements Factory<DeleteMultiRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public DeleteMultiRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  /**
   * Every call constructs a separate DeleteMultiRecord, even when the providers return the same
   * dependency objects.
   */
  @Override
  public DeleteMultiRecord get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recordRepositoryProvider.get());
  }

  public static DeleteMultiRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new DeleteMultiRecord_Factory(threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /**
   * Mirrors the DeleteMultiRecord constructor's parameter list, so a change there needs the same
   * change here and in get().
   */
  public static DeleteMultiRecord newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
    return new DeleteMultiRecord(threadExecutor, postExecutionThread, recordRepository);
  }
}
