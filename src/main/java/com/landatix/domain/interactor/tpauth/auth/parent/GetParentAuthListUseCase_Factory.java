/*
 * Dagger factory for GetParentAuthListUseCase holding one Provider per constructor argument:
 * thread executor, post-execution thread, parent-auth repository and department repository. create
 * builds the factory from those providers, get resolves all four and hands them to newInstance,
 * and newInstance invokes the package-private constructor, which is reachable because both classes
 * share a package.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetParentAuthListUseCase_Factory implements Factory<GetParentAuthListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetParentAuthListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  /**
   * Every call asks each provider afresh and builds a new use case; nothing is cached here.
   */
  @Override
  public GetParentAuthListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get(), deptRepositoryProvider.get());
  }

  public static GetParentAuthListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    return new GetParentAuthListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider, deptRepositoryProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, bypassing the providers.
   */
  public static GetParentAuthListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository,
      DeptRepository deptRepository) {
    return new GetParentAuthListUseCase(threadExecutor, postExecutionThread, parentAuthRepository, deptRepository);
  }
}
