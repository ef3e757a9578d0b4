/*
 * Dagger factory for RecognitionHistorySave built from three providers: thread executor,
 * post-execution thread and recognition repository. create wraps them, and get draws one value
 * from each provider every time and passes them on to newInstance. newInstance simply runs the use
 * case's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionHistorySave_Factory implements Factory<RecognitionHistorySave> {
  /**
   * The stored providers are only read inside get, never in the constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecognitionRepository> repositoryProvider;

  public RecognitionHistorySave_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecognitionHistorySave get() {
    // A new RecognitionHistorySave is built on each call. Whether dependencies are reused depends
    // on the scoping of the supplied providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RecognitionHistorySave_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> repositoryProvider) {
    return new RecognitionHistorySave_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Static, so the use case can be built from plain dependencies without going through providers.
   */
  public static RecognitionHistorySave newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecognitionRepository repository) {
    return new RecognitionHistorySave(threadExecutor, postExecutionThread, repository);
  }
}
