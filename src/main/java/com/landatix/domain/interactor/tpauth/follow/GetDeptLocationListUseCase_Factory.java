/*
 * Dagger Factory for GetDeptLocationListUseCase. get() reads the three Providers and delegates to
 * newInstance, so every call creates a new use case; create() builds the factory from the
 * providers.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeptLocationListUseCase_Factory implements Factory<GetDeptLocationListUseCase> {
  /**
   * Providers are held unresolved, and each one is asked for its value only when get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetDeptLocationListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  @Override
  public GetDeptLocationListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), deptRepositoryProvider.get());
  }

  public static GetDeptLocationListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    // Static entry point that wraps the given providers in a new factory. Nothing is resolved
    // until get() is called.
    return new GetDeptLocationListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, deptRepositoryProvider);
  }

  /**
   * It shares the use case's package, so it can call the package-private constructor with
   * dependencies the caller already holds.
   */
  public static GetDeptLocationListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DeptRepository deptRepository) {
    return new GetDeptLocationListUseCase(threadExecutor, postExecutionThread, deptRepository);
  }
}
