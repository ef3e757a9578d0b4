/*
 * Creates GetLocalGuLiYuConfig instances on demand for dependency injection. The three stored
 * providers are resolved only inside get(), which forwards the executor, the post-execution thread
 * and GuLiYuRepository to newInstance(). create() is the static entry point that wraps the
 * providers.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GuLiYuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalGuLiYuConfig_Factory implements Factory<GetLocalGuLiYuConfig> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuLiYuRepository> guLiYuRepositoryProvider;

  /**
   * Only keeps references; no provider is invoked during construction.
   */
  public GetLocalGuLiYuConfig_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.guLiYuRepositoryProvider = guLiYuRepositoryProvider;
  }

  /**
   * Each call asks every provider once and returns a newly constructed use case, never a cached
   * one.
   */
  @Override
  public GetLocalGuLiYuConfig get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), guLiYuRepositoryProvider.get());
  }

  public static GetLocalGuLiYuConfig_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    return new GetLocalGuLiYuConfig_Factory(threadExecutorProvider, postExecutionThreadProvider, guLiYuRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, passed in
   * constructor order.
   */
  public static GetLocalGuLiYuConfig newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
    return new GetLocalGuLiYuConfig(threadExecutor, postExecutionThread, guLiYuRepository);
  }
}
