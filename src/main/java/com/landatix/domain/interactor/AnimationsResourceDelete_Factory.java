/*
 * Dagger Factory for AnimationsResourceDelete, holding providers for the thread executor, the
 * post-execution thread and AnimationsRepository. Each get call resolves every provider afresh and
 * returns a new use case, so sharing one instance means keeping the result of a single call.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.AnimationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationsResourceDelete_Factory implements Factory<AnimationsResourceDelete> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimationsRepository> repositoryProvider;

  /**
   * Keeps the providers as passed; a null provider fails only once get tries to use it.
   */
  public AnimationsResourceDelete_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationsResourceDelete get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Creates the factory without resolving any provider.
   */
  public static AnimationsResourceDelete_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    return new AnimationsResourceDelete_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case from already-resolved values; get delegates here after calling each
   * provider.
   */
  public static AnimationsResourceDelete newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AnimationsRepository repository) {
    return new AnimationsResourceDelete(threadExecutor, postExecutionThread, repository);
  }
}
