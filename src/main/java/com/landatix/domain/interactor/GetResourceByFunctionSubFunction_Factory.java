/*
 * Supplies GetResourceByFunctionSubFunction use cases to Dagger from providers of a thread
 * executor, a post-execution thread and a resource repository. The constructor and create store
 * the providers and nothing else. get resolves each provider when called and passes the values
 * through newInstance, in the order the use-case constructor expects.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetResourceByFunctionSubFunction_Factory implements Factory<GetResourceByFunctionSubFunction> {
  /**
   * Providers are kept rather than values, so the scope of each dependency is decided by its
   * binding.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public GetResourceByFunctionSubFunction_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public GetResourceByFunctionSubFunction get() {
    // Each call resolves all three providers again and returns a new use case instance.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor, taking the same three providers.
   */
  public static GetResourceByFunctionSubFunction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new GetResourceByFunctionSubFunction_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Takes concrete dependencies directly, which suits tests or manual wiring.
   */
  public static GetResourceByFunctionSubFunction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    return new GetResourceByFunctionSubFunction(threadExecutor, postExecutionThread, resourceRepository);
  }
}
