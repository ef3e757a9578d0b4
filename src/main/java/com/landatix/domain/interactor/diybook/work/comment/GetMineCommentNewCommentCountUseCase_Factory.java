/*
 * Creates GetMineCommentNewCommentCountUseCase instances for the dependency-injection framework.
 * It holds three providers, one per constructor argument; get() asks each for a value and passes
 * them through newInstance to the package-private constructor. create() builds the factory from
 * the same providers, and newInstance lets callers supply values directly. A new use case object
 * is produced on every get() call.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMineCommentNewCommentCountUseCase_Factory implements Factory<GetMineCommentNewCommentCountUseCase> {
  /**
   * Kept until get(); providers are never asked for values at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> commentRepositoryProvider;

  /**
   * Only assigns fields, so no dependency is resolved until the first get().
   */
  public GetMineCommentNewCommentCountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetMineCommentNewCommentCountUseCase get() {
    // Order must match the constructor: thread executor, post-execution thread, repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        commentRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; returns a new factory each call.
   */
  public static GetMineCommentNewCommentCountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    return new GetMineCommentNewCommentCountUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, commentRepositoryProvider);
  }

  /**
   * Public bridge to the package-private constructor; it does nothing but construct, so all values
   * are used exactly as given.
   */
  public static GetMineCommentNewCommentCountUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository commentRepository) {
    return new GetMineCommentNewCommentCountUseCase(threadExecutor, postExecutionThread, commentRepository);
  }
}
