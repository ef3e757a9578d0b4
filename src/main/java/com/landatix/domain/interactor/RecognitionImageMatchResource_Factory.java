/*
 * Dagger factory for RecognitionImageMatchResource. It keeps providers for the thread executor,
 * the post-execution thread and the recognition repository. create builds the factory from them.
 * Each get call asks all three providers for a value and passes the results to newInstance, which
 * invokes the use case's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecognitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionImageMatchResource_Factory implements Factory<RecognitionImageMatchResource> {
  /**
   * Providers are held without being called, so creating the factory resolves none of the
   * dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecognitionRepository> recognitionRepositoryProvider;

  public RecognitionImageMatchResource_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recognitionRepositoryProvider = recognitionRepositoryProvider;
  }

  @Override
  public RecognitionImageMatchResource get() {
    // Returns a new use case on every call. Whether the executor, thread and repository are shared
    // instances depends on how their providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), recognitionRepositoryProvider.get());
  }

  public static RecognitionImageMatchResource_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecognitionRepository> recognitionRepositoryProvider) {
    return new RecognitionImageMatchResource_Factory(threadExecutorProvider, postExecutionThreadProvider, recognitionRepositoryProvider);
  }

  /**
   * Static path for building the use case when the three dependencies are already at hand,
   * bypassing the providers.
   */
  public static RecognitionImageMatchResource newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecognitionRepository recognitionRepository) {
    return new RecognitionImageMatchResource(threadExecutor, postExecutionThread, recognitionRepository);
  }
}
