/*
 * Provides GetWorkDetailUseCase instances to Dagger using five providers, covering both executors
 * and the extended info, work and comment repositories. get resolves every provider once and
 * delegates to newInstance, which calls the package-private constructor with the values in
 * declaration order. create is a static wrapper around this factory's constructor.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkDetailUseCase_Factory
    implements Factory<GetWorkDetailUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkExtendInfoRepository> extendInfoRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<WorkCommentRepository> commentRepositoryProvider;

  /**
   * The providers are stored as given and not called here, so resolving any dependency is deferred
   * until get.
   */
  public GetWorkDetailUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkExtendInfoRepository> extendInfoRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extendInfoRepositoryProvider = extendInfoRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  /**
   * A fresh use case per call; no instance or resolved dependency is cached between calls.
   */
  @Override
  public GetWorkDetailUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        extendInfoRepositoryProvider.get(),
        workRepositoryProvider.get(),
        commentRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same five providers.
   */
  public static GetWorkDetailUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkExtendInfoRepository> extendInfoRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<WorkCommentRepository> commentRepositoryProvider) {
    return new GetWorkDetailUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        extendInfoRepositoryProvider,
        workRepositoryProvider,
        commentRepositoryProvider);
  }

  /**
   * Public route for building the use case from plain values outside this package; the order
   * extendInfo, work, comment repository must match the constructor, because a swap of the two
   * repositories of the same shape would not apply here only thanks to their distinct types.
   */
  public static GetWorkDetailUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      WorkExtendInfoRepository extendInfoRepository,
      WorkRepository workRepository,
      WorkCommentRepository commentRepository) {
    return new GetWorkDetailUseCase(
        threadExecutor,
        postExecutionThread,
        extendInfoRepository,
        workRepository,
        commentRepository);
  }
}
