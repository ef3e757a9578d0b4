/*
 * Produces GetVIPStateListUseCase objects for Dagger from providers of the thread executor, the
 * post-execution thread and VIPStateRepository. create only wraps the providers. Each get call
 * resolves them and passes them to newInstance, which invokes the package-private constructor.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.state.VIPStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVIPStateListUseCase_Factory implements Factory<GetVIPStateListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VIPStateRepository> vipStateRepositoryProvider;

  public GetVIPStateListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VIPStateRepository> vipStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.vipStateRepositoryProvider = vipStateRepositoryProvider;
  }

  /**
   * Every call resolves all three providers again and returns a new use case. Nothing is cached in
   * this factory.
   */
  @Override
  public GetVIPStateListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), vipStateRepositoryProvider.get());
  }

  public static GetVIPStateListUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VIPStateRepository> vipStateRepositoryProvider) {
    return new GetVIPStateListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, vipStateRepositoryProvider);
  }

  /**
   * This method shares the use case's package, which is what lets it call the package-private
   * constructor. The parameter order matches that constructor exactly.
   */
  public static GetVIPStateListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, VIPStateRepository vipStateRepository) {
    return new GetVIPStateListUseCase(threadExecutor, postExecutionThread, vipStateRepository);
  }
}
