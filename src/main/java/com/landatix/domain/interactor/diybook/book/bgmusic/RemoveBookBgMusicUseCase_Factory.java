/*
 * Supplies RemoveBookBgMusicUseCase to Dagger. It keeps providers for the thread executor, the
 * post-execution thread and the background music repository, resolves them only inside get(), and
 * passes the three values to newInstance, which runs the package-private use case constructor.
 */
package com.landatix.domain.interactor.diybook.book.bgmusic;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveBookBgMusicUseCase_Factory implements Factory<RemoveBookBgMusicUseCase> {
  /**
   * Holding providers rather than instances delays resolution to get(), so building this factory
   * never triggers creation of its dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider;

  public RemoveBookBgMusicUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookBgMusicRepositoryProvider = bookBgMusicRepositoryProvider;
  }

  @Override
  public RemoveBookBgMusicUseCase get() {
    // A new use case each call. The three providers are asked in constructor order, and a provider
    // that throws stops the build.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookBgMusicRepositoryProvider.get());
  }

  public static RemoveBookBgMusicUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    return new RemoveBookBgMusicUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookBgMusicRepositoryProvider);
  }

  /**
   * Takes ready values and bypasses the providers, sharing one construction path with get().
   */
  public static RemoveBookBgMusicUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookBgMusicRepository bookBgMusicRepository) {
    return new RemoveBookBgMusicUseCase(threadExecutor, postExecutionThread, bookBgMusicRepository);
  }
}
