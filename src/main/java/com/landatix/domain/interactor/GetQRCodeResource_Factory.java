/*
 * Creates GetQRCodeResource use cases for dependency injection. Providers for the thread executor,
 * the post-execution thread and ResourceRepository are stored by the constructor. They are
 * resolved only inside get(), which calls newInstance() and so reaches the use case's public
 * constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQRCodeResource_Factory implements Factory<GetQRCodeResource> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Storing is all this does; no dependency is resolved yet.
   */
  public GetQRCodeResource_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Returns a new use case each time, resolving each provider once per call.
   */
  @Override
  public GetQRCodeResource get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static GetQRCodeResource_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetQRCodeResource_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Direct path for dependencies that are already resolved, given in constructor order.
   */
  public static GetQRCodeResource newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    return new GetQRCodeResource(threadExecutor, postExecutionThread, resourceRepository);
  }
}
