/*
 * Dagger factory for RecognitionTransitionAnimationGet built from providers of the thread
 * executor, the post-execution thread and the recognition repository. create stores the providers
 * in a new factory. get asks each provider for a value every time it runs and passes the three
 * values to newInstance, which calls the use case's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionTransitionAnimationGet_Factory implements Factory<RecognitionTransitionAnimationGet> {
  /**
   * None of the providers is called until get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecognitionRepository> recognitionRepositoryProvider;

  public RecognitionTransitionAnimationGet_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
  }

  @Override
  public RecognitionTransitionAnimationGet get() {
    // Each call builds a new RecognitionTransitionAnimationGet. Whether its dependencies are the
    // same objects each time depends on the scoping of the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recognitionRepositoryProvider.get());
  }

  public static RecognitionTransitionAnimationGet_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider) {
    return new RecognitionTransitionAnimationGet_Factory(threadExecutorProvider, postExecutionThreadProvider, recognitionRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from ready dependencies without any provider.
   */
  public static RecognitionTransitionAnimationGet newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecognitionRepository recognitionRepository) {
    return new RecognitionTransitionAnimationGet(threadExecutor, postExecutionThread, recognitionRepository);
  }
}
