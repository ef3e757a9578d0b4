/*
 * Supplies SearchMusicSheetMusicListUseCase instances from five providers. get() reads one value
 * from each provider and hands them to newInstance, which calls the use case's package-private
 * constructor. create() wraps a set of providers in a new factory. The static newInstance also
 * lets code that already holds the dependencies build a use case directly, without providers.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.music.MusicSheetRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMusicSheetMusicListUseCase_Factory implements Factory<SearchMusicSheetMusicListUseCase> {
  /**
   * Each provider is read on every get(); whether it returns a shared or a new object is decided
   * by the provider, not here.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicSheetRepository> musicSheetRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public SearchMusicSheetMusicListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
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

  /**
   * Builds a fresh use case on every call. The provider values are fetched in constructor-argument
   * order and are not cached by the factory.
   */
  @Override
  public SearchMusicSheetMusicListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), musicSheetRepositoryProvider.get(), moduleRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. The providers are stored but not read, so nothing is resolved
   * until get() runs.
   */
  public static SearchMusicSheetMusicListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new SearchMusicSheetMusicListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, musicSheetRepositoryProvider, moduleRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * Skips providers entirely. The caller owns the instances passed in, and the same repositories
   * can back several use cases built this way.
   */
  public static SearchMusicSheetMusicListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MusicSheetRepository musicSheetRepository,
      ModuleRepository moduleRepository, ModuleStateRepository moduleStateRepository) {
    return new SearchMusicSheetMusicListUseCase(threadExecutor, postExecutionThread, musicSheetRepository, moduleRepository, moduleStateRepository);
  }
}
