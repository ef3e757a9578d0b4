/*
 * Builds GetRecommendDetailResource use cases for Dagger from four providers: a thread executor, a
 * post-execution thread, a resource repository and a module-state repository. The constructor and
 * create only store the providers, so nothing is resolved when the factory is made. Each get call
 * pulls one value from every provider and passes them through newInstance to the use-case
 * constructor, in that fixed order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendDetailResource_Factory implements Factory<GetRecommendDetailResource> {
  /**
   * Providers are held rather than resolved values, so each dependency is looked up only when get
   * runs. Whether repeated get calls share the same executor or repository depends on how each
   * provider was bound.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public GetRecommendDetailResource_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  @Override
  public GetRecommendDetailResource get() {
    // Every call asks all four providers again and constructs a new GetRecommendDetailResource, so
    // two get calls return two distinct use cases. The argument order here must match newInstance
    // and the use-case constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; it is equivalent to calling the public
   * constructor.
   */
  public static GetRecommendDetailResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetRecommendDetailResource_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies, such as a test, build the use case
   * without any providers.
   */
  public static GetRecommendDetailResource newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository,
      ModuleStateRepository moduleStateRepository) {
    return new GetRecommendDetailResource(threadExecutor, postExecutionThread, resourceRepository, moduleStateRepository);
  }
}
