/*
 * Supplies GetResourceList use cases to Dagger from providers of a resource repository, a thread
 * executor and a post-execution thread. The constructor and create only store the providers. get
 * resolves them on demand and forwards them through newInstance, with the repository first because
 * the GetResourceList constructor takes it first.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetResourceList_Factory implements Factory<GetResourceList> {
  /**
   * Declared first to match the GetResourceList constructor, which puts the repository before the
   * two executor objects.
   */
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetResourceList_Factory(Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetResourceList get() {
    // Each call resolves all three providers and returns a new GetResourceList. The repository
    // value must stay in the first position.
    return newInstance(resourceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the providers in repository-first order.
   */
  public static GetResourceList_Factory create(
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetResourceList_Factory(resourceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from concrete dependencies; callers must pass the repository before the
   * executors.
   */
  public static GetResourceList newInstance(ResourceRepository resourceRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetResourceList(resourceRepository, threadExecutor, postExecutionThread);
  }
}
