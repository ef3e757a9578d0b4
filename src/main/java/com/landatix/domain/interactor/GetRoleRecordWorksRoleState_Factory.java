/*
 * Builds GetRoleRecordWorksRoleState objects for Dagger from three providers: a thread executor, a
 * post-execution thread and a role record repository. The constructor and create only store the
 * providers, so nothing is fetched until get runs. get pulls one value from each provider and
 * hands them to newInstance, which calls the use case constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RoleRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRoleRecordWorksRoleState_Factory implements Factory<GetRoleRecordWorksRoleState> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RoleRecordRepository> roleRecordRepositoryProvider;

  public GetRoleRecordWorksRoleState_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.roleRecordRepositoryProvider = roleRecordRepositoryProvider;
  }

  @Override
  public GetRoleRecordWorksRoleState get() {
    // Each call pulls fresh values from the three providers and returns a new use case object, so
    // whether two results share a repository depends only on what the providers hand back.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        roleRecordRepositoryProvider.get());
  }

  public static GetRoleRecordWorksRoleState_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    return new GetRoleRecordWorksRoleState_Factory(threadExecutorProvider, postExecutionThreadProvider, roleRecordRepositoryProvider);
  }

  public static GetRoleRecordWorksRoleState newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RoleRecordRepository roleRecordRepository) {
    return new GetRoleRecordWorksRoleState(threadExecutor, postExecutionThread, roleRecordRepository);
  }
}
