/*
 * Dagger factory that constructs CreateBookUseCase with its thread executor, post-execution thread
 * and book repository. It builds from providers in get() or from plain values in newInstance, and
 * it must stay in the use case's package to reach the package-private constructor.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookUseCase_Factory implements Factory<CreateBookUseCase> {
  /**
   * Providers are stored unresolved; create only wraps them, and their values are fetched inside
   * get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public CreateBookUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  /**
   * Every call yields a new use case; this factory caches no instance.
   */
  @Override
  public CreateBookUseCase get() {
    return new CreateBookUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookRepositoryProvider.get());
  }

  public static CreateBookUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new CreateBookUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, bookRepositoryProvider);
  }

  /**
   * Arguments are passed in the same order the constructor declares them.
   */
  public static CreateBookUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookRepository bookRepository) {
    return new CreateBookUseCase(
        threadExecutor, postExecutionThread, bookRepository);
  }
}
