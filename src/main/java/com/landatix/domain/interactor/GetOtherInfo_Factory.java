/*
 * Supplies GetOtherInfo objects for dependency injection. It keeps one provider for each
 * constructor dependency. In get() it resolves them and calls newInstance(), which in turn calls
 * the public injected constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.OtherInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtherInfo_Factory implements Factory<GetOtherInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<OtherInfoRepository> otherInfoRepositoryProvider;

  /**
   * No provider is called here, so resolution is put off until each get().
   */
  public GetOtherInfo_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OtherInfoRepository> otherInfoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.otherInfoRepositoryProvider = otherInfoRepositoryProvider;
  }

  /**
   * Every call yields a new GetOtherInfo; whether dependencies are shared is decided by the
   * providers, not by this factory.
   */
  @Override
  public GetOtherInfo get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), otherInfoRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static GetOtherInfo_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<OtherInfoRepository> otherInfoRepositoryProvider) {
    return new GetOtherInfo_Factory(threadExecutorProvider, postExecutionThreadProvider, otherInfoRepositoryProvider);
  }

  /**
   * Lets callers build the use case from dependencies they have already resolved, passed in
   * constructor order.
   */
  public static GetOtherInfo newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, OtherInfoRepository otherInfoRepository) {
    return new GetOtherInfo(threadExecutor, postExecutionThread, otherInfoRepository);
  }
}
