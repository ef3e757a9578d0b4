/*
 * Builds GetAllRecords instances from three providers, one for each constructor argument. create
 * wraps the providers in a factory, get resolves all three on every call and passes them to
 * newInstance, and newInstance calls the constructor directly for callers that already hold the
 * dependencies.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllRecords_Factory implements Factory<GetAllRecords> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public GetAllRecords_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public GetAllRecords get() {
    // Every call asks each provider again and constructs a new GetAllRecords. Whether the
    // dependencies are shared between calls depends only on what the providers hand back.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recordRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static GetAllRecords_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new GetAllRecords_Factory(threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /**
   * Bypasses the providers, so the use case can be built by hand from concrete dependencies, for
   * example in a test.
   */
  public static GetAllRecords newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
    return new GetAllRecords(threadExecutor, postExecutionThread, recordRepository);
  }
}
