/*
 * Builds PostWorkLikesUseCase objects for Dagger from three stored providers: thread executor,
 * post-execution thread and likes repository. get() takes one value from each provider and passes
 * them to newInstance, which calls the use case constructor. create() only wraps this class's
 * constructor, and newInstance can be called directly with dependencies already in hand.
 */
package com.landatix.domain.interactor.diybook.work.likes;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostWorkLikesUseCase_Factory implements Factory<PostWorkLikesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkLikesRepository> workLikesRepositoryProvider;

  /**
   * Stores the providers as given; no value is drawn from them here.
   */
  public PostWorkLikesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkLikesRepository> workLikesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workLikesRepositoryProvider = workLikesRepositoryProvider;
  }

  @Override
  public PostWorkLikesUseCase get() {
    // The providers are called afresh in parameter order on each call, so every get() returns a
    // new use case and nothing is cached.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), workLikesRepositoryProvider.get());
  }

  public static PostWorkLikesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkLikesRepository> workLikesRepositoryProvider) {
    return new PostWorkLikesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workLikesRepositoryProvider);
  }

  public static PostWorkLikesUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkLikesRepository workLikesRepository) {
    return new PostWorkLikesUseCase(threadExecutor, postExecutionThread, workLikesRepository);
  }
}
