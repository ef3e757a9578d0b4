/*
 * Creates GetResourceByIdType use cases for Dagger from providers of a thread executor, a
 * post-execution thread and a resource repository. The constructor and create only store the
 * providers. get resolves them on demand and routes the values through newInstance into the
 * use-case constructor, keeping the same order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetResourceByIdType_Factory implements Factory<GetResourceByIdType> {
  /**
   * Stored unresolved, so this factory never holds a dependency between get calls.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public GetResourceByIdType_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public GetResourceByIdType get() {
    // Every call produces a new GetResourceByIdType built from freshly requested dependencies.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Static wrapper that is equivalent to calling the public constructor.
   */
  public static GetResourceByIdType_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetResourceByIdType_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers, with executor, post-execution thread and
   * repository in that order.
   */
  public static GetResourceByIdType newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    return new GetResourceByIdType(threadExecutor, postExecutionThread, resourceRepository);
  }
}
