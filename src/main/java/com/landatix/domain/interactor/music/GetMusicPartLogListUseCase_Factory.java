/*
 * Dagger Factory for GetMusicPartLogListUseCase. create stores the three providers. Each get()
 * reads all of them and passes the values to newInstance, which calls the package-private
 * constructor, so every get() yields a new use case object.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.music.MusicLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMusicPartLogListUseCase_Factory
    implements Factory<GetMusicPartLogListUseCase> {
  /**
   * The providers stay unread until get(), so dependencies are resolved on each request rather
   * than at factory construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicLogRepository> musicLogRepositoryProvider;

  public GetMusicPartLogListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicLogRepository> musicLogRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.musicLogRepositoryProvider = musicLogRepositoryProvider;
  }

  @Override
  public GetMusicPartLogListUseCase get() {
    // The argument order matches the constructor: thread executor, post-execution thread, then log
    // repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        musicLogRepositoryProvider.get());
  }

  /**
   * Static builder that only wraps the providers.
   */
  public static GetMusicPartLogListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicLogRepository> musicLogRepositoryProvider) {
    return new GetMusicPartLogListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, musicLogRepositoryProvider);
  }

  /**
   * Same-package shortcut that reaches the package-private constructor with ready dependencies.
   */
  public static GetMusicPartLogListUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MusicLogRepository musicLogRepository) {
    return new GetMusicPartLogListUseCase(
        threadExecutor, postExecutionThread, musicLogRepository);
  }
}
