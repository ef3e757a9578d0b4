/*
 * Builds GetCommonSettings instances from providers for the two executors and the settings
 * repository. create stores the providers, get resolves all three on each call and forwards them
 * to newInstance, and newInstance calls the constructor directly.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.CommonSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommonSettings_Factory implements Factory<GetCommonSettings> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CommonSettingsRepository> settingsRepositoryProvider;

  public GetCommonSettings_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonSettingsRepository> settingsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetCommonSettings get() {
    // Each call resolves all three providers again and produces a separate use case. The instances
    // share dependencies only if the providers return the same objects.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetCommonSettings_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommonSettingsRepository> settingsRepositoryProvider) {
    return new GetCommonSettings_Factory(threadExecutorProvider, postExecutionThreadProvider, settingsRepositoryProvider);
  }

  /**
   * The GetCommonSettings constructor is package-private, so this public method is the way for
   * code in other packages to build the use case from concrete dependencies.
   */
  public static GetCommonSettings newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CommonSettingsRepository settingsRepository) {
    return new GetCommonSettings(threadExecutor, postExecutionThread, settingsRepository);
  }
}
