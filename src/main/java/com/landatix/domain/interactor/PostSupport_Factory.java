/*
 * Provides PostSupport to Dagger. One provider per constructor argument is kept, and each get()
 * resolves the three again and builds a fresh PostSupport through newInstance. No instance is
 * cached here; whether two PostSupport objects share a repository or thread objects depends only
 * on the providers passed to create or the constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSupport_Factory implements Factory<PostSupport> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public PostSupport_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public PostSupport get() {
    // Providers are read in constructor order, executor first and repository last; a null result
    // is passed on unchecked.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        resourceRepositoryProvider.get());
  }

  public static PostSupport_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    // Static equivalent of the public constructor.
    return new PostSupport_Factory(
        threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Proxies {@link PostSupport#PostSupport(ThreadExecutor, PostExecutionThread,
   * ResourceRepository)}
   */
  public static PostSupport newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ResourceRepository resourceRepository) {
    // Builds the use case from dependencies already resolved, without going through the providers.
    return new PostSupport(threadExecutor, postExecutionThread, resourceRepository);
  }
}
