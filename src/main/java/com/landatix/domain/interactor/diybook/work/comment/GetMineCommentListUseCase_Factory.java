/*
 * Creates GetMineCommentListUseCase instances for the dependency-injection framework from three
 * providers. The constructor only stores the providers; get() asks each provider for a value and
 * hands the three to newInstance, which calls the use case's package-private constructor. create()
 * is a static alternative to the constructor for building the factory itself. Every call to get()
 * constructs a new use case object, and the providers are asked again each time.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMineCommentListUseCase_Factory implements Factory<GetMineCommentListUseCase> {
  /**
   * Stored at construction and not read until get() is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> commentRepositoryProvider;

  /**
   * No provider is called here, so building the factory has no effect on its dependencies.
   */
  public GetMineCommentListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetMineCommentListUseCase get() {
    // Values are taken in constructor order: thread executor, post-execution thread, repository;
    // swapping two providers of the same type would not be caught.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        commentRepositoryProvider.get());
  }

  /**
   * Same result as calling the public constructor with these providers.
   */
  public static GetMineCommentListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    return new GetMineCommentListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, commentRepositoryProvider);
  }

  /**
   * The use case constructor is package-private; this public static method, in the same package,
   * lets code elsewhere build an instance from ready values.
   */
  public static GetMineCommentListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository commentRepository) {
    return new GetMineCommentListUseCase(threadExecutor, postExecutionThread, commentRepository);
  }
}
