/*
 * Gives Dagger a way to build GetVersion from a thread executor provider, a post-execution thread
 * provider and a version repository provider. create and the constructor only keep the providers.
 * Each get() call resolves all three providers and passes the results to the static newInstance.
 * newInstance is the one spot that invokes the GetVersion constructor and can be used directly
 * when the dependencies are already at hand.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.app.VersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVersion_Factory implements Factory<GetVersion> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  public GetVersion_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  /**
   * Returns a new GetVersion on every call. The providers are queried in the same order as the
   * constructor's parameters.
   */
  @Override
  public GetVersion get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), versionRepositoryProvider.get());
  }

  public static GetVersion_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    return new GetVersion_Factory(threadExecutorProvider, postExecutionThreadProvider, versionRepositoryProvider);
  }

  public static GetVersion newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      VersionRepository versionRepository) {
    return new GetVersion(threadExecutor, postExecutionThread, versionRepository);
  }
}
