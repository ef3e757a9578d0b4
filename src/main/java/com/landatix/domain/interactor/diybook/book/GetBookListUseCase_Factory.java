/*
 * Dagger Factory for GetBookListUseCase that holds providers for the two executors and the book
 * repository. It resolves them only when get() is called and passes the values to newInstance,
 * which invokes the package-private use case constructor from the same package.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookListUseCase_Factory implements Factory<GetBookListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public GetBookListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public GetBookListUseCase get() {
    // A new use case is built on every call. Providers are asked in constructor order, and a
    // failing provider stops the build before later ones are queried.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookRepositoryProvider.get());
  }

  public static GetBookListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new GetBookListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookRepositoryProvider);
  }

  /**
   * Skips the providers entirely. get() delegates here, so both paths share one constructor call.
   */
  public static GetBookListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookRepository bookRepository) {
    return new GetBookListUseCase(threadExecutor, postExecutionThread, bookRepository);
  }
}
