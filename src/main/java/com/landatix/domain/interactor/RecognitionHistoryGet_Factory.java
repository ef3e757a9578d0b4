/*
 * Dagger factory for RecognitionHistoryGet. It holds providers for the thread executor, the
 * post-execution thread and the recognition repository. create builds the factory from those
 * providers. get asks each provider for a value on every call and forwards the three values to
 * newInstance, which calls the use case's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionHistoryGet_Factory implements Factory<RecognitionHistoryGet> {
  /**
   * Providers are kept unread until get runs, so building the factory resolves no dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecognitionRepository> repositoryProvider;

  public RecognitionHistoryGet_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecognitionHistoryGet get() {
    // Every call yields a new RecognitionHistoryGet. Whether its dependencies are shared depends
    // on the scoping of the providers passed in.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RecognitionHistoryGet_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> repositoryProvider) {
    return new RecognitionHistoryGet_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Lets code that already has the dependencies build the use case directly, without providers.
   */
  public static RecognitionHistoryGet newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecognitionRepository repository) {
    return new RecognitionHistoryGet(threadExecutor, postExecutionThread, repository);
  }
}
