/*
 * Creates PostShare instances for Dagger. The constructor or create stores three providers, and
 * each get() resolves every provider again and passes the values to newInstance, which calls
 * PostShare's constructor. Every get() therefore yields a new PostShare; sharing of its
 * dependencies comes from the providers only.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.share.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostShare_Factory implements Factory<PostShare> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public PostShare_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public PostShare get() {
    // Provider values are fetched in constructor order: executor, post-execution thread,
    // repository, without null checks.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        shareRepositoryProvider.get());
  }

  public static PostShare_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    // Static equivalent of the public constructor.
    return new PostShare_Factory(
        threadExecutorProvider, postExecutionThreadProvider, shareRepositoryProvider);
  }

  /**
   * Proxies {@link PostShare#PostShare(ThreadExecutor, PostExecutionThread, ShareRepository)}
   */
  public static PostShare newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ShareRepository shareRepository) {
    // Builds the use case from dependencies already in hand, with no providers involved.
    return new PostShare(threadExecutor, postExecutionThread, shareRepository);
  }
}
