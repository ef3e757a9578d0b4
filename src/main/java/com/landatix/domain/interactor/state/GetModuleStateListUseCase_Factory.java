/*
 * Builds GetModuleStateListUseCase objects for Dagger from three providers. create only stores the
 * providers and resolves nothing. Each get call resolves all three providers and hands the results
 * to newInstance, which invokes the constructor. Whether the executors or the repository are
 * shared between instances depends on what the providers return, not on this class.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModuleStateListUseCase_Factory
    implements Factory<GetModuleStateListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public GetModuleStateListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  /**
   * Every call returns a new use case because newInstance always uses new. The providers are read
   * in constructor order: thread executor, post-execution thread, then repository.
   */
  @Override
  public GetModuleStateListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleStateRepositoryProvider.get());
  }

  public static GetModuleStateListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetModuleStateListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, moduleStateRepositoryProvider);
  }

  /**
   * This class sits in the same package as the use case, which lets it reach the package-private
   * constructor.
   */
  public static GetModuleStateListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ModuleStateRepository moduleStateRepository) {
    return new GetModuleStateListUseCase(threadExecutor, postExecutionThread, moduleStateRepository);
  }
}
