/*
 * Creates PublishCommentUseCase instances for the dependency-injection framework. It stores three
 * providers; get() asks each one for a value and passes them through newInstance to the use case's
 * package-private constructor. create() builds the factory from the same providers, and
 * newInstance accepts already-resolved values. Each call to get() constructs a separate use case.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishCommentUseCase_Factory implements Factory<PublishCommentUseCase> {
  /**
   * Read only inside get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> workCommentRepositoryProvider;

  /**
   * Only assigns the providers; no value is obtained from them here.
   */
  public PublishCommentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workCommentRepositoryProvider = workCommentRepositoryProvider;
  }

  @Override
  public PublishCommentUseCase get() {
    // Argument order follows the constructor: thread executor, post-execution thread, repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        workCommentRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; a new factory each time.
   */
  public static PublishCommentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    return new PublishCommentUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workCommentRepositoryProvider);
  }

  /**
   * Public path to the package-private constructor, using values exactly as passed.
   */
  public static PublishCommentUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository workCommentRepository) {
    return new PublishCommentUseCase(threadExecutor, postExecutionThread, workCommentRepository);
  }
}
