/*
 * Provides GetPurchasedType instances for dependency injection. It wires four dependencies: the
 * thread executor, the post-execution thread, ModuleRepository and ModuleStateRepository. The
 * factory keeps a provider for each, resolves all four in get() and passes them to newInstance().
 * newInstance() can reach the package-private constructor because both classes sit in the same
 * package.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchasedType_Factory implements Factory<GetPurchasedType> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  /**
   * Holds the four providers untouched until get() runs; no dependency is resolved here.
   */
  public GetPurchasedType_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  /**
   * Each call builds a new use case from one fresh resolution of every provider, so repeated calls
   * never return the same object.
   */
  @Override
  public GetPurchasedType get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the same four providers in the same order.
   */
  public static GetPurchasedType_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetPurchasedType_Factory(threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: the two executors first, then ModuleRepository
   * before ModuleStateRepository.
   */
  public static GetPurchasedType newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ModuleRepository moduleRepository,
      ModuleStateRepository moduleStateRepository) {
    return new GetPurchasedType(threadExecutor, postExecutionThread, moduleRepository, moduleStateRepository);
  }
}
