/*
 * Creates GetAllDownloadCount use cases for Dagger from providers of a thread executor, a
 * post-execution thread and a download repository. The constructor or create records the
 * providers. Each get() resolves them and passes the results to newInstance, which calls the
 * GetAllDownloadCount constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDownloadCount_Factory implements Factory<GetAllDownloadCount> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public GetAllDownloadCount_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * Each call gives a new GetAllDownloadCount; the three providers are queried again every time,
   * so they decide whether dependencies are shared.
   */
  @Override
  public GetAllDownloadCount get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), downloadRepositoryProvider.get());
  }

  public static GetAllDownloadCount_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new GetAllDownloadCount_Factory(threadExecutorProvider, postExecutionThreadProvider, downloadRepositoryProvider);
  }

  /**
   * Same parameter order as the use-case constructor; keep the two aligned when either changes.
   */
  public static GetAllDownloadCount newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DownloadRepository downloadRepository) {
    return new GetAllDownloadCount(threadExecutor, postExecutionThread, downloadRepository);
  }
}
