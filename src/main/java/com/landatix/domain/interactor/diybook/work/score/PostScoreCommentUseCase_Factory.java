/*
 * Builds PostScoreCommentUseCase objects for Dagger from four providers held in fields: thread
 * executor, post-execution thread, score repository and comment repository. get() draws one value
 * from each provider in that order and hands them to newInstance, which calls the use case
 * constructor. create() only wraps this class's constructor, and newInstance lets a caller build
 * the use case directly when all four dependencies are already available.
 */
package com.landatix.domain.interactor.diybook.work.score;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;
import com.landatix.domain.repository.diybook.work.WorkScoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostScoreCommentUseCase_Factory implements Factory<PostScoreCommentUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkScoreRepository> workScoreRepositoryProvider;

  private final Provider<WorkCommentRepository> workCommentRepositoryProvider;

  /**
   * Stores the providers without calling them, so every dependency is resolved only later, inside
   * get().
   */
  public PostScoreCommentUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkScoreRepository> workScoreRepositoryProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workScoreRepositoryProvider = workScoreRepositoryProvider;
    this.workCommentRepositoryProvider = workCommentRepositoryProvider;
  }

  @Override
  public PostScoreCommentUseCase get() {
    // Each call asks all four providers again and builds a new use case; this factory keeps no
    // instance between calls.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), workScoreRepositoryProvider.get(), workCommentRepositoryProvider.get());
  }

  public static PostScoreCommentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkScoreRepository> workScoreRepositoryProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    return new PostScoreCommentUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workScoreRepositoryProvider, workCommentRepositoryProvider);
  }

  /**
   * The arguments go to the constructor in the same order it declares, with the score repository
   * before the comment repository.
   */
  public static PostScoreCommentUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkScoreRepository workScoreRepository,
      WorkCommentRepository workCommentRepository) {
    return new PostScoreCommentUseCase(threadExecutor, postExecutionThread, workScoreRepository, workCommentRepository);
  }
}
