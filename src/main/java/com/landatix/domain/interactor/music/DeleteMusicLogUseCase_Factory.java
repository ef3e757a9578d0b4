/*
 * Provides DeleteMusicLogUseCase instances through Dagger's Factory contract. The constructor
 * keeps three providers. get asks each provider for a value and passes the values, in constructor
 * order, to newInstance, which returns a new use case every time.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.music.MusicLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteMusicLogUseCase_Factory implements Factory<DeleteMusicLogUseCase> {
  // Providers are held instead of instances, so each get call reads the dependencies anew.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicLogRepository> musicLogRepositoryProvider;

  public DeleteMusicLogUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicLogRepository> musicLogRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.musicLogRepositoryProvider = musicLogRepositoryProvider;
  }

  @Override
  public DeleteMusicLogUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), musicLogRepositoryProvider.get());
  }

  // Static builder for the factory that takes the same providers as the constructor and adds no
  // validation.
  public static DeleteMusicLogUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicLogRepository> musicLogRepositoryProvider) {
    return new DeleteMusicLogUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, musicLogRepositoryProvider);
  }

  // Used by get, and also usable on its own with dependencies that are already resolved. It sits
  // in the use case's package so it can reach the package-private constructor.
  public static DeleteMusicLogUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MusicLogRepository musicLogRepository) {
    return new DeleteMusicLogUseCase(threadExecutor, postExecutionThread, musicLogRepository);
  }
}
