/*
 * Builds RecognitionHistoryDelete use cases for Dagger from three providers: a thread executor, a
 * post-execution thread and a recognition repository. create wraps the providers in a factory.
 * Each get call pulls one value from every provider and hands them to newInstance, which runs the
 * use case's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionHistoryDelete_Factory implements Factory<RecognitionHistoryDelete> {
  /**
   * The providers are stored as given and are not read until get is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecognitionRepository> repositoryProvider;

  public RecognitionHistoryDelete_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecognitionHistoryDelete get() {
    // Each call creates a new use case object. Whether its dependencies are shared across calls
    // depends on how the supplied providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RecognitionHistoryDelete_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> repositoryProvider) {
    return new RecognitionHistoryDelete_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without a
   * factory.
   */
  public static RecognitionHistoryDelete newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecognitionRepository repository) {
    return new RecognitionHistoryDelete(threadExecutor, postExecutionThread, repository);
  }
}
