/*
 * Creates GetModuleStateUseCase instances for Dagger from providers of its three dependencies. The
 * constructor and create only keep the providers. All resolution happens in get, which feeds the
 * resolved values to newInstance and from there to the use case constructor.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModuleStateUseCase_Factory
    implements Factory<GetModuleStateUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public GetModuleStateUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  /**
   * Each call resolves the three providers again and builds a new use case, so callers that need
   * one shared instance must hold on to the result themselves.
   */
  @Override
  public GetModuleStateUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), moduleStateRepositoryProvider.get());
  }

  public static GetModuleStateUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetModuleStateUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, moduleStateRepositoryProvider);
  }

  /**
   * This method can call the package-private constructor because both classes live in
   * com.landatix.domain.interactor.state. The arguments keep the constructor's order.
   */
  public static GetModuleStateUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ModuleStateRepository moduleStateRepository) {
    return new GetModuleStateUseCase(threadExecutor, postExecutionThread, moduleStateRepository);
  }
}
