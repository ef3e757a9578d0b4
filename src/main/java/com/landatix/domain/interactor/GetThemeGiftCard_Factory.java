/*
 * Creates GetThemeGiftCard instances for Dagger, keeping providers for a thread executor, a
 * post-execution thread and a theme repository. create and the constructor only store them; get is
 * where they are resolved and handed to newInstance.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.theme.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeGiftCard_Factory implements Factory<GetThemeGiftCard> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetThemeGiftCard_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public GetThemeGiftCard get() {
    // Resolves the three providers on every call, in the constructor's parameter order, and
    // returns a new use case each time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        themeRepositoryProvider.get());
  }

  public static GetThemeGiftCard_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetThemeGiftCard_Factory(threadExecutorProvider, postExecutionThreadProvider, themeRepositoryProvider);
  }

  /**
   * Usable without providers, taking the three dependencies directly and calling the public
   * constructor.
   */
  public static GetThemeGiftCard newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ThemeRepository themeRepository) {
    return new GetThemeGiftCard(threadExecutor, postExecutionThread, themeRepository);
  }
}
