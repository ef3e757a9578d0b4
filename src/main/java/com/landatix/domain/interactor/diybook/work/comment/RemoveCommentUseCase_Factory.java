/*
 * Builds RemoveCommentUseCase objects for Dagger from three stored providers: a thread executor, a
 * post-execution thread and a comment repository. get() takes one value from each provider and
 * passes them to newInstance, which calls the use case's constructor. create() only wraps this
 * class's constructor, and newInstance can be used directly when the three dependencies are
 * already at hand.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCommentUseCase_Factory implements Factory<RemoveCommentUseCase> {
  /**
   * Providers are kept unresolved; none of them is asked for a value until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> workCommentRepositoryProvider;

  public RemoveCommentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workCommentRepositoryProvider = workCommentRepositoryProvider;
  }

  @Override
  public RemoveCommentUseCase get() {
    // The providers are queried in constructor-parameter order on each call, and nothing is cached
    // here, so two calls yield two separate use cases.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), workCommentRepositoryProvider.get());
  }

  public static RemoveCommentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> workCommentRepositoryProvider) {
    return new RemoveCommentUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workCommentRepositoryProvider);
  }

  public static RemoveCommentUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository workCommentRepository) {
    return new RemoveCommentUseCase(threadExecutor, postExecutionThread, workCommentRepository);
  }
}
