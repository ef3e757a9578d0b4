/*
 * Builds GetCloudShareCode instances from providers for the two executors and the share-code
 * repository. create wraps the providers, get resolves all three on each call and delegates to
 * newInstance, and newInstance invokes the constructor with concrete arguments.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.share.ShareCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCloudShareCode_Factory implements Factory<GetCloudShareCode> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ShareCodeRepository> shareCodeRepositoryProvider;

  public GetCloudShareCode_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareCodeRepository> shareCodeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.shareCodeRepositoryProvider = shareCodeRepositoryProvider;
  }

  @Override
  public GetCloudShareCode get() {
    // Resolves every provider anew and returns a new use case on each call. Any sharing of
    // dependencies between calls comes only from the providers themselves.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), shareCodeRepositoryProvider.get());
  }

  public static GetCloudShareCode_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ShareCodeRepository> shareCodeRepositoryProvider) {
    return new GetCloudShareCode_Factory(threadExecutorProvider, postExecutionThreadProvider, shareCodeRepositoryProvider);
  }

  /**
   * The use case constructor is package-private. This public method sits in the same package, so
   * it lets code in other packages construct GetCloudShareCode without going through providers.
   */
  public static GetCloudShareCode newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ShareCodeRepository shareCodeRepository) {
    return new GetCloudShareCode(threadExecutor, postExecutionThread, shareCodeRepository);
  }
}
