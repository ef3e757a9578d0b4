/*
 * Dagger Factory that builds GetCustomSheetListUseCase from three Providers. create only stores
 * the providers. Each get() then asks every provider for a value and passes the values to
 * newInstance, which calls the use case's package-private constructor. Every get() call returns a
 * new use case object.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.music.MusicSheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomSheetListUseCase_Factory implements Factory<GetCustomSheetListUseCase> {
  /**
   * The providers are read only inside get(), so dependencies are resolved on each request rather
   * than when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicSheetRepository> musicSheetRepositoryProvider;

  public GetCustomSheetListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.musicSheetRepositoryProvider = musicSheetRepositoryProvider;
  }

  @Override
  public GetCustomSheetListUseCase get() {
    // The argument order must match the constructor's parameters: thread executor, post-execution
    // thread, then sheet repository. Swapping the two executor providers would not compile,
    // because their types differ.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        musicSheetRepositoryProvider.get());
  }

  /**
   * Static builder that wraps the providers without calling them.
   */
  public static GetCustomSheetListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider) {
    return new GetCustomSheetListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, musicSheetRepositoryProvider);
  }

  /**
   * Same-package entry point that reaches the package-private constructor with already resolved
   * dependencies and skips the providers.
   */
  public static GetCustomSheetListUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MusicSheetRepository musicSheetRepository) {
    return new GetCustomSheetListUseCase(
        threadExecutor, postExecutionThread, musicSheetRepository);
  }
}
