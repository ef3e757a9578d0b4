/*
 * Supplies PostStoryRoleRecord to Dagger. Three providers are stored, and each get() resolves all
 * of them and builds a new use case through newInstance, which calls the constructor. Nothing is
 * cached, so every get() returns a distinct PostStoryRoleRecord, and any sharing of the repository
 * or thread objects comes from the providers themselves.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RoleRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStoryRoleRecord_Factory
    implements Factory<PostStoryRoleRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RoleRecordRepository> roleRecordRepositoryProvider;

  public PostStoryRoleRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.roleRecordRepositoryProvider = roleRecordRepositoryProvider;
  }

  @Override
  public PostStoryRoleRecord get() {
    // Order matches the constructor: executor, post-execution thread, then repository; a null from
    // a provider is passed along.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        roleRecordRepositoryProvider.get());
  }

  public static PostStoryRoleRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RoleRecordRepository> roleRecordRepositoryProvider) {
    // Static form of the public constructor.
    return new PostStoryRoleRecord_Factory(
        threadExecutorProvider, postExecutionThreadProvider, roleRecordRepositoryProvider);
  }

  /**
   * Proxies {@link PostStoryRoleRecord#PostStoryRoleRecord(ThreadExecutor, PostExecutionThread,
   * RoleRecordRepository)}
   */
  public static PostStoryRoleRecord newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RoleRecordRepository roleRecordRepository) {
    // Builds the use case directly from resolved dependencies, skipping the providers.
    return new PostStoryRoleRecord(threadExecutor, postExecutionThread, roleRecordRepository);
  }
}
