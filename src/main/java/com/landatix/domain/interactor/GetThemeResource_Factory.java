/*
 * Supplies GetThemeResource instances to Dagger from providers of the thread executor,
 * post-execution thread and resource repository. create only stores the three providers. get()
 * resolves each provider once per call and forwards the results to the static newInstance, which
 * calls the GetThemeResource constructor. Injected construction and direct construction therefore
 * share one path.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeResource_Factory implements Factory<GetThemeResource> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public GetThemeResource_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * A new GetThemeResource is made on every call. Whether its dependencies are shared between
   * calls depends on how each provider is bound, not on this class.
   */
  @Override
  public GetThemeResource get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  public static GetThemeResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetThemeResource_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  public static GetThemeResource newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ResourceRepository resourceRepository) {
    return new GetThemeResource(threadExecutor, postExecutionThread, resourceRepository);
  }
}
