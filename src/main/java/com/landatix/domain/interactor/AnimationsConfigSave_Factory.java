/*
 * Dagger Factory that makes AnimationsConfigSave instances from providers of the thread executor,
 * the post-execution thread and AnimationsRepository. get resolves all three on each call and
 * hands them to newInstance, which calls the public constructor, so every get returns a new use
 * case.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.AnimationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationsConfigSave_Factory implements Factory<AnimationsConfigSave> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimationsRepository> repositoryProvider;

  /**
   * Stores the providers untouched; they are read only inside get.
   */
  public AnimationsConfigSave_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationsConfigSave get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor, matching the Factory pattern of the sibling factories.
   */
  public static AnimationsConfigSave_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    return new AnimationsConfigSave_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Lets callers that already have resolved dependencies skip the providers entirely.
   */
  public static AnimationsConfigSave newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AnimationsRepository repository) {
    return new AnimationsConfigSave(threadExecutor, postExecutionThread, repository);
  }
}
