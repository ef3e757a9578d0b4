/*
 * Dagger Factory for AnimationGet that keeps three providers and combines their values into a new
 * use case. get resolves the thread executor, post-execution thread and AnimationsRepository
 * providers on every call, so each result is a distinct AnimationGet; create wraps providers
 * without resolving them.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.AnimationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationGet_Factory implements Factory<AnimationGet> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimationsRepository> repositoryProvider;

  /**
   * Providers are stored as given and used later by get.
   */
  public AnimationGet_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationGet get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AnimationGet_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    return new AnimationGet_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, bypassing the providers; get delegates here.
   */
  public static AnimationGet newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AnimationsRepository repository) {
    return new AnimationGet(threadExecutor, postExecutionThread, repository);
  }
}
