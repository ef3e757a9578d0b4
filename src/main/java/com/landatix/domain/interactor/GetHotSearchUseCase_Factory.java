/*
 * Supplies GetHotSearchUseCase instances for dependency injection. It holds providers for the
 * thread executor, the post-execution thread and HotSearchRepository. get() resolves all three
 * when it is called and hands them to newInstance(), which calls the public injected constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.HotSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotSearchUseCase_Factory implements Factory<GetHotSearchUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HotSearchRepository> hotSearchRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is touched until get().
   */
  public GetHotSearchUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HotSearchRepository> hotSearchRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.hotSearchRepositoryProvider = hotSearchRepositoryProvider;
  }

  /**
   * Builds a new use case on every call; whether the dependencies themselves are shared depends on
   * what each provider returns.
   */
  @Override
  public GetHotSearchUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), hotSearchRepositoryProvider.get());
  }

  public static GetHotSearchUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HotSearchRepository> hotSearchRepositoryProvider) {
    return new GetHotSearchUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, hotSearchRepositoryProvider);
  }

  /**
   * Mirrors the constructor's parameter order and adds nothing beyond the call.
   */
  public static GetHotSearchUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, HotSearchRepository hotSearchRepository) {
    return new GetHotSearchUseCase(threadExecutor, postExecutionThread, hotSearchRepository);
  }
}
