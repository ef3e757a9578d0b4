/*
 * Builds GetThemeRelation objects for Dagger from three providers: a thread executor, a
 * post-execution thread and a theme repository. The constructor and create only store the
 * providers, so no dependency is resolved until get() runs. get() pulls one value from each
 * provider at call time and hands them to the static newInstance. newInstance is the one place
 * that calls the GetThemeRelation constructor, and it can also be called directly with ready-made
 * dependencies.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeRelation_Factory implements Factory<GetThemeRelation> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetThemeRelation_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  /**
   * Every call constructs a new GetThemeRelation. The providers are read in argument order:
   * executor first, then post-execution thread, then repository.
   */
  @Override
  public GetThemeRelation get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), themeRepositoryProvider.get());
  }

  public static GetThemeRelation_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetThemeRelation_Factory(threadExecutorProvider, postExecutionThreadProvider, themeRepositoryProvider);
  }

  public static GetThemeRelation newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ThemeRepository themeRepository) {
    return new GetThemeRelation(threadExecutor, postExecutionThread, themeRepository);
  }
}
