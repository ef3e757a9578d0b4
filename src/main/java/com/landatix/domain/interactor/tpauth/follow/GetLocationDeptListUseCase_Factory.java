/*
 * Dagger Factory for GetLocationDeptListUseCase, holding five Providers. get() resolves each one
 * and passes the values to newInstance, so every call builds a new use case with freshly provided
 * dependencies. create() is the static entry point for building the factory from the providers.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationDeptListUseCase_Factory implements Factory<GetLocationDeptListUseCase> {
  /**
   * Providers are kept unresolved; nothing is requested from them until get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetLocationDeptListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.parentFollowRepositoryProvider = parentFollowRepositoryProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  @Override
  public GetLocationDeptListUseCase get() {
    // The arguments must match the constructor order: thread executor, post-execution thread,
    // parent-auth repository, parent-follow repository, then department repository. The two parent
    // repository types differ, so swapping them would fail to compile.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get(), parentFollowRepositoryProvider.get(), deptRepositoryProvider.get());
  }

  public static GetLocationDeptListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    // Only wraps the providers; no dependency is created at this point.
    return new GetLocationDeptListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider, parentFollowRepositoryProvider, deptRepositoryProvider);
  }

  /**
   * It shares the use case's package, which lets it reach the package-private constructor. Callers
   * that already hold all five dependencies can use it without a factory instance.
   */
  public static GetLocationDeptListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository,
      ParentFollowRepository parentFollowRepository, DeptRepository deptRepository) {
    return new GetLocationDeptListUseCase(threadExecutor, postExecutionThread, parentAuthRepository, parentFollowRepository, deptRepository);
  }
}
