/*
 * Builds GetFunctionResource instances from five providers: the two executors plus the resource,
 * module and module-state repositories. create stores the providers, get resolves all of them on
 * each call and hands them to newInstance, and newInstance calls the constructor in the same
 * argument order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFunctionResource_Factory implements Factory<GetFunctionResource> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  /**
   * The argument order here (resource, module, module-state repository) must match the order in
   * newInstance and the use case constructor. Swapping two repository providers of different types
   * would not compile, but the order is still relied on throughout.
   */
  public GetFunctionResource_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  @Override
  public GetFunctionResource get() {
    // Resolves all five providers anew and returns a separate use case on every call. Whether the
    // repositories are shared between instances depends only on the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get(), moduleRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  public static GetFunctionResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetFunctionResource_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider, moduleRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * The use case constructor is package-private. This public method exposes construction with
   * concrete dependencies to code in other packages, with no providers involved.
   */
  public static GetFunctionResource newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository,
      ModuleRepository moduleRepository, ModuleStateRepository moduleStateRepository) {
    return new GetFunctionResource(threadExecutor, postExecutionThread, resourceRepository, moduleRepository, moduleStateRepository);
  }
}
