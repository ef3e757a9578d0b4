/*
 * Builds GetGuLiYuConfig instances from providers for the two executors and the GuLiYu repository.
 * create stores the providers, get resolves all three on each call and delegates to newInstance,
 * and newInstance calls the constructor with concrete arguments.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GuLiYuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuLiYuConfig_Factory implements Factory<GetGuLiYuConfig> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuLiYuRepository> guLiYuRepositoryProvider;

  public GetGuLiYuConfig_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.guLiYuRepositoryProvider = guLiYuRepositoryProvider;
  }

  @Override
  public GetGuLiYuConfig get() {
    // Resolves every provider anew and returns a new use case on each call. Instances share
    // dependencies only if the providers return the same objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), guLiYuRepositoryProvider.get());
  }

  public static GetGuLiYuConfig_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    return new GetGuLiYuConfig_Factory(threadExecutorProvider, postExecutionThreadProvider, guLiYuRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely. Because the constructor is public, this does the same as
   * calling it directly with concrete dependencies.
   */
  public static GetGuLiYuConfig newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
    return new GetGuLiYuConfig(threadExecutor, postExecutionThread, guLiYuRepository);
  }
}
