/*
 * Supplies GetRoleRecordWorks instances to Dagger, holding providers for the thread executor, the
 * post-execution thread and the role record repository. Storing the providers costs nothing; get
 * resolves all three and passes them, in constructor order, to newInstance.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RoleRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRoleRecordWorks_Factory implements Factory<GetRoleRecordWorks> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RoleRecordRepository> roleRecordRepositoryProvider;

  public GetRoleRecordWorks_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.roleRecordRepositoryProvider = roleRecordRepositoryProvider;
  }

  @Override
  public GetRoleRecordWorks get() {
    // The providers are read in the same order as the constructor parameters, and any change to
    // that order must match newInstance.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        roleRecordRepositoryProvider.get());
  }

  public static GetRoleRecordWorks_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    return new GetRoleRecordWorks_Factory(threadExecutorProvider, postExecutionThreadProvider, roleRecordRepositoryProvider);
  }

  /**
   * Static and provider-free, so a test or hand-written wiring can build the use case straight
   * from concrete objects; get routes through here too, so both paths construct it the same way.
   */
  public static GetRoleRecordWorks newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RoleRecordRepository roleRecordRepository) {
    return new GetRoleRecordWorks(threadExecutor, postExecutionThread, roleRecordRepository);
  }
}
