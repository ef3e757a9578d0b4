/*
 * Creates CreateBookBgMusicUseCase instances for Dagger from three providers: the thread executor,
 * the post-execution thread and the background music repository, all stored without being
 * resolved. get() queries each provider and forwards the values to newInstance. create is a static
 * alternative to the public constructor with the same effect.
 */
package com.landatix.domain.interactor.diybook.book.bgmusic;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookBgMusicUseCase_Factory implements Factory<CreateBookBgMusicUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider;

  public CreateBookBgMusicUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookBgMusicRepositoryProvider = bookBgMusicRepositoryProvider;
  }

  @Override
  public CreateBookBgMusicUseCase get() {
    // Every call gives a new use case. Providers are asked in constructor order, so one that
    // throws leaves the later ones unqueried.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookBgMusicRepositoryProvider.get());
  }

  public static CreateBookBgMusicUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    return new CreateBookBgMusicUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookBgMusicRepositoryProvider);
  }

  /**
   * Calls the package-private constructor directly, which only code in this package can do.
   */
  public static CreateBookBgMusicUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookBgMusicRepository bookBgMusicRepository) {
    return new CreateBookBgMusicUseCase(threadExecutor, postExecutionThread, bookBgMusicRepository);
  }
}
