/*
 * Builds GetAllDownload use cases for Dagger from five providers: a thread executor, a
 * post-execution thread, a download repository, a theme-state repository and a module-state
 * repository. The constructor or create stores them, and get() resolves each one and passes the
 * values to newInstance. The GetAllDownload constructor is package-private, and newInstance can
 * reach it because it sits in the same package.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.DownloadRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;
import com.landatix.domain.repository.state.ThemeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllDownload_Factory implements Factory<GetAllDownload> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  /**
   * Supplies the ThemeStateRepository that GetAllDownload keeps in its permissionRepository field
   * and queries for entries with a non-zero theme id and a zero function id.
   */
  private final Provider<ThemeStateRepository> permissionRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public GetAllDownload_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<ThemeStateRepository> permissionRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  /**
   * Provider order here must match the constructor, with the theme-state value fourth and the
   * module-state value fifth; each call returns a new GetAllDownload.
   */
  @Override
  public GetAllDownload get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), downloadRepositoryProvider.get(), permissionRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  public static GetAllDownload_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<ThemeStateRepository> permissionRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetAllDownload_Factory(threadExecutorProvider, postExecutionThreadProvider, downloadRepositoryProvider, permissionRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * Callers holding all five dependencies can build a GetAllDownload here without providers.
   */
  public static GetAllDownload newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DownloadRepository downloadRepository,
      ThemeStateRepository permissionRepository, ModuleStateRepository moduleStateRepository) {
    return new GetAllDownload(threadExecutor, postExecutionThread, downloadRepository, permissionRepository, moduleStateRepository);
  }
}
