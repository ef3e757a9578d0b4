/*
 * Builds GetThemeCount objects for Dagger from providers of a thread executor, a post-execution
 * thread and a theme repository. The providers are only stored at construction; get resolves them
 * and passes the three values on to newInstance.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeCount_Factory implements Factory<GetThemeCount> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetThemeCount_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public GetThemeCount get() {
    // Every call asks each provider again and returns a fresh GetThemeCount; this factory holds no
    // instance of its own.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        themeRepositoryProvider.get());
  }

  public static GetThemeCount_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetThemeCount_Factory(threadExecutorProvider, postExecutionThreadProvider, themeRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case from concrete objects, with no providers involved;
   * get uses it as well.
   */
  public static GetThemeCount newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ThemeRepository themeRepository) {
    return new GetThemeCount(threadExecutor, postExecutionThread, themeRepository);
  }
}
