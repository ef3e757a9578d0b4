/*
 * Creates PostCommentUseCase instances for the dependency-injection framework from three
 * providers. get() asks each provider for a value and hands the three to newInstance, which calls
 * the use case's package-private constructor. create() builds the factory statically, and
 * newInstance can be used directly with resolved values. Every get() call yields a new use case
 * object.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentUseCase_Factory implements Factory<PostCommentUseCase> {
  /**
   * Stored until get(); the factory itself never caches the values it obtains.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCommentRepository> commentRepositoryProvider;

  /**
   * Only assigns the providers, so constructing the factory resolves nothing.
   */
  public PostCommentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public PostCommentUseCase get() {
    // Order must match the constructor: thread executor, post-execution thread, repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        commentRepositoryProvider.get());
  }

  /**
   * Same as the public constructor with these providers.
   */
  public static PostCommentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    return new PostCommentUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, commentRepositoryProvider);
  }

  /**
   * Public bridge to the package-private constructor, using the given values unchanged.
   */
  public static PostCommentUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCommentRepository commentRepository) {
    return new PostCommentUseCase(threadExecutor, postExecutionThread, commentRepository);
  }
}
