/*
 * Dagger Factory for PostWorkCollectionUseCase: it stores providers for the thread executor, the
 * post-execution thread and the collection repository, and resolves them into a new use case on
 * each get.
 */
package com.landatix.domain.interactor.diybook.work.collection;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostWorkCollectionUseCase_Factory implements Factory<PostWorkCollectionUseCase> {
  /**
   * Providers, not instances, are kept so that each dependency is resolved lazily at every get
   * call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCollectionRepository> workCollectionRepositoryProvider;

  public PostWorkCollectionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCollectionRepository> workCollectionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workCollectionRepositoryProvider = workCollectionRepositoryProvider;
  }

  @Override
  public PostWorkCollectionUseCase get() {
    // A new PostWorkCollectionUseCase is built on every call, and nothing is cached here.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), workCollectionRepositoryProvider.get());
  }

  public static PostWorkCollectionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCollectionRepository> workCollectionRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new PostWorkCollectionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workCollectionRepositoryProvider);
  }

  public static PostWorkCollectionUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCollectionRepository workCollectionRepository) {
    // Works because the use case's package-private constructor is visible from this same-package
    // class.
    return new PostWorkCollectionUseCase(threadExecutor, postExecutionThread, workCollectionRepository);
  }
}
