/*
 * Creates GetWorkCommentChildListUseCase instances for the dependency-injection framework from
 * three providers. get() asks each provider for a value and hands them to newInstance, which calls
 * the use case's package-private constructor. The static create() builds the factory itself, and
 * newInstance can be called directly with ready values. Every get() returns a new use case, with
 * the providers queried afresh each time.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkCommentChildListUseCase_Factory implements Factory<GetWorkCommentChildListUseCase> {
  /**
   * Held until get(); nothing is resolved at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> workCommentRepositoryProvider;

  /**
   * Only stores the providers, so creating the factory has no side effects on them.
   */
  public GetWorkCommentChildListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workCommentRepositoryProvider = workCommentRepositoryProvider;
  }

  @Override
  public GetWorkCommentChildListUseCase get() {
    // Argument order follows the constructor: thread executor, post-execution thread, repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        workCommentRepositoryProvider.get());
  }

  /**
   * Same as invoking the public constructor with these providers.
   */
  public static GetWorkCommentChildListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    return new GetWorkCommentChildListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workCommentRepositoryProvider);
  }

  /**
   * Public entry to the package-private constructor, taking already-resolved values.
   */
  public static GetWorkCommentChildListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository workCommentRepository) {
    return new GetWorkCommentChildListUseCase(threadExecutor, postExecutionThread, workCommentRepository);
  }
}
