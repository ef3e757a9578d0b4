/*
 * Creates GetRecordOfResource use cases for Dagger from providers of a thread executor, a
 * post-execution thread and a record repository. The constructor and create only store the three
 * providers. get resolves them at call time and routes them through newInstance, which calls the
 * use-case constructor in that same order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecordOfResource_Factory implements Factory<GetRecordOfResource> {
  /**
   * Stored unresolved, so the factory itself never decides whether a dependency is shared between
   * use cases.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public GetRecordOfResource_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public GetRecordOfResource get() {
    // Each call resolves all three providers again and returns a new GetRecordOfResource.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recordRepositoryProvider.get());
  }

  public static GetRecordOfResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    return new GetRecordOfResource_Factory(threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static GetRecordOfResource newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecordRepository recordRepository) {
    return new GetRecordOfResource(threadExecutor, postExecutionThread, recordRepository);
  }
}
