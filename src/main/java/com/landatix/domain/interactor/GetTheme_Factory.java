/*
 * Produces GetTheme use cases for Dagger by combining a thread executor, a post-execution thread
 * and a theme repository, each obtained from its own Provider. create and the constructor only
 * store the providers. get() resolves all three providers and forwards the values to newInstance,
 * which holds the single call to the GetTheme constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTheme_Factory implements Factory<GetTheme> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetTheme_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  /**
   * Does not cache its result. Every call returns a freshly constructed GetTheme, built from
   * whatever the three providers return at that moment.
   */
  @Override
  public GetTheme get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), themeRepositoryProvider.get());
  }

  public static GetTheme_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetTheme_Factory(threadExecutorProvider, postExecutionThreadProvider, themeRepositoryProvider);
  }

  public static GetTheme newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ThemeRepository themeRepository) {
    return new GetTheme(threadExecutor, postExecutionThread, themeRepository);
  }
}
