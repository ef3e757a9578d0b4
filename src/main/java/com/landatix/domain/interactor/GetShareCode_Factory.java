/*
 * Produces GetShareCode instances for Dagger from providers of a thread executor, a post-execution
 * thread and a share code repository. create wraps the three providers in a factory; get resolves
 * each of them and passes the values to newInstance.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.share.ShareCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareCode_Factory implements Factory<GetShareCode> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ShareCodeRepository> shareCodeRepositoryProvider;

  public GetShareCode_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareCodeRepository> shareCodeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.shareCodeRepositoryProvider = shareCodeRepositoryProvider;
  }

  @Override
  public GetShareCode get() {
    // Resolves the providers on each call and returns a new GetShareCode every time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        shareCodeRepositoryProvider.get());
  }

  public static GetShareCode_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareCodeRepository> shareCodeRepositoryProvider) {
    return new GetShareCode_Factory(threadExecutorProvider, postExecutionThreadProvider, shareCodeRepositoryProvider);
  }

  /**
   * This factory sits in the same package as GetShareCode, which lets it reach that class's
   * package-private constructor; moving either class to another package would break this call.
   */
  public static GetShareCode newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ShareCodeRepository shareCodeRepository) {
    return new GetShareCode(threadExecutor, postExecutionThread, shareCodeRepository);
  }
}
