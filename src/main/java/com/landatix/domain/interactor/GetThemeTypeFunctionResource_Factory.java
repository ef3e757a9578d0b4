/*
 * Creates GetThemeTypeFunctionResource objects for Dagger from three providers: thread executor,
 * post-execution thread and resource repository. The constructor and create only hold the
 * providers. get() asks each provider for a value at the moment of the call and passes the values
 * to newInstance. newInstance is the static method that invokes the use case constructor, and it
 * can also be called directly with ready-made dependencies.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeTypeFunctionResource_Factory implements Factory<GetThemeTypeFunctionResource> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public GetThemeTypeFunctionResource_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Each call yields a separate use case object. The three provider lookups happen in declaration
   * order before the constructor runs.
   */
  @Override
  public GetThemeTypeFunctionResource get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  public static GetThemeTypeFunctionResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetThemeTypeFunctionResource_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  public static GetThemeTypeFunctionResource newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ResourceRepository resourceRepository) {
    return new GetThemeTypeFunctionResource(threadExecutor, postExecutionThread, resourceRepository);
  }
}
