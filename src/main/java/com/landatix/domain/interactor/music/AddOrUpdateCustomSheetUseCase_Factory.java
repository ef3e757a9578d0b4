/*
 * Produces AddOrUpdateCustomSheetUseCase objects for Dagger. Three Provider fields hold the
 * sources for the executor, the post-execution thread and the MusicSheetRepository. get reads each
 * provider once and delegates to newInstance, and create is the static way to build the factory
 * from those providers.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.music.MusicSheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrUpdateCustomSheetUseCase_Factory implements Factory<AddOrUpdateCustomSheetUseCase> {
  // Providers are kept rather than ready objects, so each get obtains its values at call time. The
  // factory never caches what the providers return.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MusicSheetRepository> musicSheetRepositoryProvider;

  public AddOrUpdateCustomSheetUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.musicSheetRepositoryProvider = musicSheetRepositoryProvider;
  }

  @Override
  public AddOrUpdateCustomSheetUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), musicSheetRepositoryProvider.get());
  }

  public static AddOrUpdateCustomSheetUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MusicSheetRepository> musicSheetRepositoryProvider) {
    return new AddOrUpdateCustomSheetUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, musicSheetRepositoryProvider);
  }

  // Static wrapper around the constructor that skips the providers, for callers that already hold
  // the three dependencies. It must share the use case's package because that constructor is not
  // public.
  public static AddOrUpdateCustomSheetUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MusicSheetRepository musicSheetRepository) {
    return new AddOrUpdateCustomSheetUseCase(threadExecutor, postExecutionThread, musicSheetRepository);
  }
}
