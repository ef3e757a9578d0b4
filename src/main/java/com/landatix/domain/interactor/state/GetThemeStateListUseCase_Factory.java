/*
 * Creates GetThemeStateListUseCase instances for Dagger. The three providers are kept as given by
 * the constructor or by create. Each get call asks every provider for a value and passes the
 * values to newInstance, which calls the public use case constructor.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.state.ThemeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeStateListUseCase_Factory
    implements Factory<GetThemeStateListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThemeStateRepository> themeStateRepositoryProvider;

  public GetThemeStateListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeStateRepository> themeStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.themeStateRepositoryProvider = themeStateRepositoryProvider;
  }

  /**
   * Each call builds a fresh use case. Any sharing of the executors or the repository comes only
   * from the providers themselves.
   */
  @Override
  public GetThemeStateListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), themeStateRepositoryProvider.get());
  }

  public static GetThemeStateListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThemeStateRepository> themeStateRepositoryProvider) {
    return new GetThemeStateListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, themeStateRepositoryProvider);
  }

  /**
   * This method takes already resolved dependencies, so it can also build the use case without any
   * providers. The argument order matches the constructor.
   */
  public static GetThemeStateListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ThemeStateRepository themeStateRepository) {
    return new GetThemeStateListUseCase(threadExecutor, postExecutionThread, themeStateRepository);
  }
}
