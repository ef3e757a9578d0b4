/*
 * Supplies GetRecordResourceRecommend use cases to Dagger from providers of a thread executor, a
 * post-execution thread and a resource repository. Storing the providers is the only work done at
 * construction. get resolves each provider on demand and forwards the results through newInstance,
 * in the same order the use-case constructor declares.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecordResourceRecommend_Factory implements Factory<GetRecordResourceRecommend> {
  /**
   * Each provider is resolved only inside get, so the binding behind it, not this field, decides
   * whether instances are reused.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public GetRecordResourceRecommend_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public GetRecordResourceRecommend get() {
    // Returns a new GetRecordResourceRecommend on each call, built from freshly requested
    // dependencies.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; kept as a static factory method.
   */
  public static GetRecordResourceRecommend_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetRecordResourceRecommend_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Builds the use case from concrete dependencies, skipping the providers entirely.
   */
  public static GetRecordResourceRecommend newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    return new GetRecordResourceRecommend(threadExecutor, postExecutionThread, resourceRepository);
  }
}
