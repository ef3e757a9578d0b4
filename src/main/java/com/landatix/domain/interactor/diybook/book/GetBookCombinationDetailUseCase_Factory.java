/*
 * Dagger factory for GetBookCombinationDetailUseCase, which needs five dependencies: thread
 * executor, post-execution thread, and the book, page and background music repositories. get()
 * resolves each provider and builds a new instance, create wraps providers, and newInstance takes
 * resolved values. The factory shares the use case's package because it calls the package-private
 * @Inject constructor.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;
import com.landatix.domain.repository.diybook.book.BookPageRepository;
import com.landatix.domain.repository.diybook.book.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookCombinationDetailUseCase_Factory implements Factory<GetBookCombinationDetailUseCase> {
  /**
   * The five providers are stored in constructor argument order and are not resolved until get()
   * is called, so each get() asks every provider again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<BookPageRepository> bookPageRepositoryProvider;

  private final Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider;

  public GetBookCombinationDetailUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<BookPageRepository> bookPageRepositoryProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.bookPageRepositoryProvider = bookPageRepositoryProvider;
    this.bookBgMusicRepositoryProvider = bookBgMusicRepositoryProvider;
  }

  /**
   * Builds a new use case on every call, resolving the providers in constructor order. Adding a
   * repository to the constructor means adding a provider here, in create and in newInstance.
   */
  @Override
  public GetBookCombinationDetailUseCase get() {
    return new GetBookCombinationDetailUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookRepositoryProvider.get(),
        bookPageRepositoryProvider.get(),
        bookBgMusicRepositoryProvider.get());
  }

  /**
   * Performs no resolution; it only hands the providers to the constructor.
   */
  public static GetBookCombinationDetailUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<BookPageRepository> bookPageRepositoryProvider,
      Provider<BookBgMusicRepository> bookBgMusicRepositoryProvider) {
    return new GetBookCombinationDetailUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        bookRepositoryProvider,
        bookPageRepositoryProvider,
        bookBgMusicRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies already resolved, without consulting any provider.
   */
  public static GetBookCombinationDetailUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookRepository bookRepository,
      BookPageRepository bookPageRepository,
      BookBgMusicRepository bookBgMusicRepository) {
    return new GetBookCombinationDetailUseCase(
        threadExecutor,
        postExecutionThread,
        bookRepository,
        bookPageRepository,
        bookBgMusicRepository);
  }
}
