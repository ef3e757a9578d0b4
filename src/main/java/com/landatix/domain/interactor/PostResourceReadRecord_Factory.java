/*
 * Supplies PostResourceReadRecord instances to Dagger. It holds three providers, one per
 * constructor argument, and each get() pulls a fresh value from every provider and builds a new
 * PostResourceReadRecord through newInstance. No instance is cached, so sharing of the repository
 * or thread objects is decided by the providers, not by this class.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostResourceReadRecord_Factory
    implements Factory<PostResourceReadRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public PostResourceReadRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public PostResourceReadRecord get() {
    // Executor, post-execution thread and repository are fetched in that order, matching the
    // constructor; a null is forwarded unchanged.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        resourceRepositoryProvider.get());
  }

  public static PostResourceReadRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // Static form of the public constructor.
    return new PostResourceReadRecord_Factory(
        threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Proxies {@link PostResourceReadRecord#PostResourceReadRecord(ThreadExecutor,
   * PostExecutionThread, ResourceRepository)}
   */
  public static PostResourceReadRecord newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ResourceRepository resourceRepository) {
    // newInstance is public while the use case's constructor is package-private, so this is the
    // route for code outside the package to construct one directly.
    return new PostResourceReadRecord(threadExecutor, postExecutionThread, resourceRepository);
  }
}
