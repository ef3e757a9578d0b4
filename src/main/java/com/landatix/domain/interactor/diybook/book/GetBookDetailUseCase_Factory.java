/*
 * Supplies GetBookDetailUseCase instances to a Dagger object graph by holding one Provider per
 * constructor dependency: the thread executor, the post-execution thread, and the book, book page
 * and background music repositories. Nothing is resolved when the factory is built. get() asks
 * every provider for a value at call time and hands all five values to newInstance, which calls
 * the use case constructor. create and the public constructor are two equivalent ways to wrap the
 * providers.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;
import com.landatix.domain.repository.diybook.book.BookPageRepository;
import com.landatix.domain.repository.diybook.book.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookDetailUseCase_Factory implements Factory<GetBookDetailUseCase> {
  /**
   * Providers are stored instead of their values, so resolution waits until get() and follows each
   * provider's own scoping.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<BookPageRepository> bookPageRepositoryProvider;

  private final Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider;

  public GetBookDetailUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BookRepository> bookRepositoryProvider, Provider<BookPageRepository> bookPageRepositoryProvider, Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.bookPageRepositoryProvider = bookPageRepositoryProvider;
    this.bookBgMusicRepositoryProvider = bookBgMusicRepositoryProvider;
  }

  @Override
  public GetBookDetailUseCase get() {
    // Each call builds a new use case. The providers are queried left to right in constructor
    // order, so a provider that throws stops the build before later ones run.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookRepositoryProvider.get(), bookPageRepositoryProvider.get(), bookBgMusicRepositoryProvider.get());
  }

  public static GetBookDetailUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<BookPageRepository> bookPageRepositoryProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    return new GetBookDetailUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookRepositoryProvider, bookPageRepositoryProvider, bookBgMusicRepositoryProvider);
  }

  public static GetBookDetailUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookRepository bookRepository,
      BookPageRepository bookPageRepository, BookBgMusicRepository bookBgMusicRepository) {
    return new GetBookDetailUseCase(threadExecutor, postExecutionThread, bookRepository, bookPageRepository, bookBgMusicRepository);
  }
}
