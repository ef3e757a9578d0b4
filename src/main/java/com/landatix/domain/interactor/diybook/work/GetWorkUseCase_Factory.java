/*
 * Creates GetWorkUseCase objects for Dagger from providers of the two executors and the work
 * repository. get reads each provider once and passes the values to newInstance, which calls the
 * package-private constructor; create builds the factory from the same three providers.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkUseCase_Factory
    implements Factory<GetWorkUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  public GetWorkUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkRepository> workRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workRepositoryProvider = workRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so each call returns a separate use case built from freshly
   * requested dependencies.
   */
  @Override
  public GetWorkUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        workRepositoryProvider.get());
  }

  public static GetWorkUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkRepository> workRepositoryProvider) {
    return new GetWorkUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, workRepositoryProvider);
  }

  /**
   * Public way to build the use case from plain values, bypassing providers, since the use case's
   * own constructor cannot be reached outside its package.
   */
  public static GetWorkUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      WorkRepository workRepository) {
    return new GetWorkUseCase(threadExecutor, postExecutionThread, workRepository);
  }
}
