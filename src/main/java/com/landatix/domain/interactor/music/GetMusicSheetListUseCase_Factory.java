/*
 * Dagger Factory for GetMusicSheetListUseCase. create keeps the three providers without reading
 * them. Each get() resolves all three and passes them to newInstance, which calls the
 * package-private constructor, so every get() returns a new use case.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.music.MusicSheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMusicSheetListUseCase_Factory implements Factory<GetMusicSheetListUseCase> {
  /**
   * The providers are consulted only in get(), so each use case gets whatever the providers supply
   * at that moment.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicSheetRepository> musicSheetRepositoryProvider;

  public GetMusicSheetListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.musicSheetRepositoryProvider = musicSheetRepositoryProvider;
  }

  @Override
  public GetMusicSheetListUseCase get() {
    // The argument order follows the constructor: thread executor, post-execution thread, then
    // sheet repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        musicSheetRepositoryProvider.get());
  }

  /**
   * Static builder that wraps the providers and does not resolve them.
   */
  public static GetMusicSheetListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider) {
    return new GetMusicSheetListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, musicSheetRepositoryProvider);
  }

  /**
   * Same-package shortcut that builds the use case from already resolved dependencies, reaching
   * the package-private constructor.
   */
  public static GetMusicSheetListUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MusicSheetRepository musicSheetRepository) {
    return new GetMusicSheetListUseCase(
        threadExecutor, postExecutionThread, musicSheetRepository);
  }
}
