/*
 * Creates GetWorkCommentListUseCase instances for the dependency-injection framework. Three
 * providers are stored at construction; get() asks each for a value and passes them through
 * newInstance to the use case's package-private constructor. create() offers a static way to build
 * the factory, and newInstance takes resolved values directly. Each get() call produces a separate
 * use case object.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkCommentListUseCase_Factory implements Factory<GetWorkCommentListUseCase> {
  /**
   * Not read until get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> workCommentRepositoryProvider;

  /**
   * Only assigns the providers; no dependency is resolved here.
   */
  public GetWorkCommentListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workCommentRepositoryProvider = workCommentRepositoryProvider;
  }

  @Override
  public GetWorkCommentListUseCase get() {
    // Values must follow the constructor order: thread executor, post-execution thread,
    // repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        workCommentRepositoryProvider.get());
  }

  /**
   * Returns a new factory each call, the same as using the constructor.
   */
  public static GetWorkCommentListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    return new GetWorkCommentListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workCommentRepositoryProvider);
  }

  /**
   * Public route to the package-private constructor for callers that already hold the
   * dependencies.
   */
  public static GetWorkCommentListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository workCommentRepository) {
    return new GetWorkCommentListUseCase(threadExecutor, postExecutionThread, workCommentRepository);
  }
}
