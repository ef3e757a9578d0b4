/*
 * Builds GetFunctionThemeDetail instances from providers for the two executors and the resource
 * repository. create stores the providers, get resolves all three on every call and passes them to
 * newInstance, and newInstance calls the constructor directly.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFunctionThemeDetail_Factory implements Factory<GetFunctionThemeDetail> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public GetFunctionThemeDetail_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public GetFunctionThemeDetail get() {
    // Each call goes back to every provider and builds a new use case. Any sharing of the
    // repository between instances comes from the provider, not from this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  public static GetFunctionThemeDetail_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetFunctionThemeDetail_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * The use case constructor is package-private, so this public method is how code outside the
   * package can construct it from concrete dependencies.
   */
  public static GetFunctionThemeDetail newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    return new GetFunctionThemeDetail(threadExecutor, postExecutionThread, resourceRepository);
  }
}
