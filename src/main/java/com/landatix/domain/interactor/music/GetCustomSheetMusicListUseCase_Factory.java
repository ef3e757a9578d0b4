/*
 * Dagger Factory that builds GetCustomSheetMusicListUseCase from five Providers: two executors,
 * the sheet repository, the module repository and the module state repository. create stores them
 * untouched. get() resolves all five on each call and hands them to newInstance, which calls the
 * package-private constructor, so every get() produces a new use case.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomSheetMusicListUseCase_Factory
    implements Factory<GetCustomSheetMusicListUseCase> {
  /**
   * None of these providers is read until get(), so a dependency that cannot be built only fails
   * at that point.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicSheetRepository> musicSheetRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public GetCustomSheetMusicListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.musicSheetRepositoryProvider = musicSheetRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  @Override
  public GetCustomSheetMusicListUseCase get() {
    // The arguments follow the constructor's order. The last two provider types differ, so mixing
    // up the module and module state providers is caught at compile time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        musicSheetRepositoryProvider.get(),
        moduleRepositoryProvider.get(),
        moduleStateRepositoryProvider.get());
  }

  /**
   * Static builder that only wraps the five providers.
   */
  public static GetCustomSheetMusicListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new GetCustomSheetMusicListUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        musicSheetRepositoryProvider,
        moduleRepositoryProvider,
        moduleStateRepositoryProvider);
  }

  /**
   * Lets same-package code build the use case from ready instances and reach the package-private
   * constructor without providers.
   */
  public static GetCustomSheetMusicListUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MusicSheetRepository musicSheetRepository,
      ModuleRepository moduleRepository,
      ModuleStateRepository moduleStateRepository) {
    return new GetCustomSheetMusicListUseCase(
        threadExecutor,
        postExecutionThread,
        musicSheetRepository,
        moduleRepository,
        moduleStateRepository);
  }
}
