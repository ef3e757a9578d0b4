/*
 * Builds DeleteDownloads instances for Dagger's Factory interface from three javax.inject
 * providers: a thread executor, a post-execution thread and a download repository. The constructor
 * or the static create method stores the providers. Each get() call resolves all three and
 * forwards them to newInstance, which calls the DeleteDownloads constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDownloads_Factory implements Factory<DeleteDownloads> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DeleteDownloads_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * Each call makes a fresh DeleteDownloads object; whether its dependencies are shared across
   * calls depends only on what the providers return.
   */
  @Override
  public DeleteDownloads get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), downloadRepositoryProvider.get());
  }

  public static DeleteDownloads_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DeleteDownloads_Factory(threadExecutorProvider, postExecutionThreadProvider, downloadRepositoryProvider);
  }

  /**
   * Argument order matches the DeleteDownloads constructor; code that already holds the
   * dependencies can call this directly without providers.
   */
  public static DeleteDownloads newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DownloadRepository downloadRepository) {
    return new DeleteDownloads(threadExecutor, postExecutionThread, downloadRepository);
  }
}
