/*
 * Provides PostRoleRecordWorks to Dagger. The constructor or create stores one provider per
 * dependency, and each get() resolves all three afresh and passes them to newInstance, which calls
 * the use case's constructor. Because nothing is cached, each get() returns a distinct
 * PostRoleRecordWorks, while whether the dependencies are shared depends on the providers.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RoleRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRoleRecordWorks_Factory
    implements Factory<PostRoleRecordWorks> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RoleRecordRepository> roleRecordRepositoryProvider;

  public PostRoleRecordWorks_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.roleRecordRepositoryProvider = roleRecordRepositoryProvider;
  }

  @Override
  public PostRoleRecordWorks get() {
    // Values are fetched in constructor order: executor, post-execution thread, repository; nulls
    // are not checked here.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        roleRecordRepositoryProvider.get());
  }

  public static PostRoleRecordWorks_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    // Static equivalent of the public constructor.
    return new PostRoleRecordWorks_Factory(
        threadExecutorProvider, postExecutionThreadProvider, roleRecordRepositoryProvider);
  }

  /**
   * Proxies {@link PostRoleRecordWorks#PostRoleRecordWorks(ThreadExecutor, PostExecutionThread,
   * RoleRecordRepository)}
   */
  public static PostRoleRecordWorks newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RoleRecordRepository roleRecordRepository) {
    // Builds the use case straight from already-resolved dependencies, bypassing the providers.
    return new PostRoleRecordWorks(threadExecutor, postExecutionThread, roleRecordRepository);
  }
}
