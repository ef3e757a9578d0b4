/*
 * Produces GetThemePurchased instances for Dagger from providers of a thread executor, a
 * post-execution thread and a theme repository. Construction only stores the providers; get pulls
 * one value from each and gives them to newInstance, which calls the public use case constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemePurchased_Factory implements Factory<GetThemePurchased> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetThemePurchased_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public GetThemePurchased get() {
    // Each call resolves the providers afresh and returns a distinct GetThemePurchased, so whether
    // instances share a repository rests on the providers alone.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        themeRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so no dependency is created until get.
   */
  public static GetThemePurchased_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetThemePurchased_Factory(threadExecutorProvider, postExecutionThreadProvider, themeRepositoryProvider);
  }

  public static GetThemePurchased newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ThemeRepository themeRepository) {
    return new GetThemePurchased(threadExecutor, postExecutionThread, themeRepository);
  }
}
