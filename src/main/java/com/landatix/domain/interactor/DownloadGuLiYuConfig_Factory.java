/*
 * Supplies DownloadGuLiYuConfig instances for Dagger, wiring in a thread executor, a
 * post-execution thread and a GuLiYu repository taken from providers. Providers are saved once, by
 * the constructor or create. Each get() fetches their current values and builds the use case via
 * newInstance.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GuLiYuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadGuLiYuConfig_Factory implements Factory<DownloadGuLiYuConfig> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuLiYuRepository> guLiYuRepositoryProvider;

  public DownloadGuLiYuConfig_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.guLiYuRepositoryProvider = guLiYuRepositoryProvider;
  }

  /**
   * A fresh DownloadGuLiYuConfig comes back from each call; sharing of the repository or executors
   * across instances depends only on the providers.
   */
  @Override
  public DownloadGuLiYuConfig get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), guLiYuRepositoryProvider.get());
  }

  public static DownloadGuLiYuConfig_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    return new DownloadGuLiYuConfig_Factory(threadExecutorProvider, postExecutionThreadProvider, guLiYuRepositoryProvider);
  }

  /**
   * Argument order must track the DownloadGuLiYuConfig constructor; get() relies on this method
   * for the actual construction.
   */
  public static DownloadGuLiYuConfig newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
    return new DownloadGuLiYuConfig(threadExecutor, postExecutionThread, guLiYuRepository);
  }
}
