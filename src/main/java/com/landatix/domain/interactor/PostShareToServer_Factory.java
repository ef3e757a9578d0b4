/*
 * Produces PostShareToServer instances for Dagger. It keeps one provider for each constructor
 * argument; each get() asks all three for a value and builds a new use case through newInstance.
 * No instance is cached, so how the repository and thread objects are shared is entirely up to the
 * providers given to create or the constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostShareToServer_Factory   implements Factory<PostShareToServer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  public PostShareToServer_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
  }

  @Override
  public PostShareToServer get() {
    // Executor, post-execution thread and repository are requested in constructor order; whatever
    // they return, null included, is forwarded.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        recordRepositoryProvider.get());
  }

  public static PostShareToServer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecordRepository> recordRepositoryProvider) {
    // Static form of the public constructor.
    return new PostShareToServer_Factory(
        threadExecutorProvider, postExecutionThreadProvider, recordRepositoryProvider);
  }

  /**
   * Proxies {@link PostShareToServer#PostShareToServer(ThreadExecutor, PostExecutionThread,
   * RecordRepository)}
   */
  public static PostShareToServer newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecordRepository recordRepository) {
    // Public path to the package-private constructor, usable from outside this package.
    return new PostShareToServer(threadExecutor, postExecutionThread, recordRepository);
  }
}
