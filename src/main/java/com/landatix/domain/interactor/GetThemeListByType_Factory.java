/*
 * Supplies GetThemeListByType objects to Dagger from providers of a thread executor, a
 * post-execution thread and a theme repository. The providers are stored untouched until get runs,
 * which resolves each one and passes the results to newInstance for construction.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeListByType_Factory implements Factory<GetThemeListByType> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetThemeListByType_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public GetThemeListByType get() {
    // No caching: each call reads all three providers again and builds a separate use case.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        themeRepositoryProvider.get());
  }

  /**
   * Static helper that only wraps the three providers in a new factory without resolving them.
   */
  public static GetThemeListByType_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetThemeListByType_Factory(threadExecutorProvider, postExecutionThreadProvider, themeRepositoryProvider);
  }

  public static GetThemeListByType newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ThemeRepository themeRepository) {
    return new GetThemeListByType(threadExecutor, postExecutionThread, themeRepository);
  }
}
