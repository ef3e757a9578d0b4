/*
 * Supplies GetShareListUseCase instances. get() reads the three providers and passes their values
 * to newInstance, which calls the package-private constructor. create() and newInstance are static
 * entry points, the first taking providers and the second taking ready dependencies.
 */
package com.landatix.domain.interactor.share;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.share.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareListUseCase_Factory implements Factory<GetShareListUseCase> {
  /**
   * Nothing is resolved at construction; each provider is read again on every get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public GetShareListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  /**
   * Each call returns a new GetShareListUseCase, so two callers never share one obtained through
   * this factory.
   */
  @Override
  public GetShareListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), shareRepositoryProvider.get());
  }

  public static GetShareListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new GetShareListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, shareRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, bypassing the
   * providers; the instances passed in are handed straight on.
   */
  public static GetShareListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ShareRepository shareRepository) {
    return new GetShareListUseCase(threadExecutor, postExecutionThread, shareRepository);
  }
}
