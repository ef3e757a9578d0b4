/*
 * Builds GetWorkLikesListUseCase objects for Dagger from three providers held in fields: thread
 * executor, post-execution thread and likes repository. get() draws one value from each provider
 * and hands them to newInstance, which calls the use case constructor. create() only wraps this
 * class's constructor, and newInstance lets a caller build the use case directly from ready
 * dependencies.
 */
package com.landatix.domain.interactor.diybook.work.likes;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkLikesListUseCase_Factory implements Factory<GetWorkLikesListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkLikesRepository> workLikesRepositoryProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public GetWorkLikesListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkLikesRepository> workLikesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workLikesRepositoryProvider = workLikesRepositoryProvider;
  }

  @Override
  public GetWorkLikesListUseCase get() {
    // Each call asks every provider again and builds a new use case; no instance is reused by this
    // factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), workLikesRepositoryProvider.get());
  }

  public static GetWorkLikesListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkLikesRepository> workLikesRepositoryProvider) {
    return new GetWorkLikesListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workLikesRepositoryProvider);
  }

  public static GetWorkLikesListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkLikesRepository workLikesRepository) {
    return new GetWorkLikesListUseCase(threadExecutor, postExecutionThread, workLikesRepository);
  }
}
