/*
 * Dagger factory for GetBookCountUseCase, supplying a thread executor, post-execution thread, book
 * repository and work repository. get() builds a fresh instance from providers, and newInstance
 * builds one from given values. Both call a package-private @Inject constructor, so the factory
 * must remain in the same package.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBookCountUseCase_Factory implements Factory<GetBookCountUseCase> {
  /**
   * Providers are held rather than values, so every get() call asks each of the four providers
   * again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  public GetBookCountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
  }

  /**
   * No instance is cached here. Each call returns a new use case with arguments in constructor
   * order, the book repository before the work repository.
   */
  @Override
  public GetBookCountUseCase get() {
    return new GetBookCountUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookRepositoryProvider.get(),
        workRepositoryProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get().
   */
  public static GetBookCountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider) {
    return new GetBookCountUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        bookRepositoryProvider,
        workRepositoryProvider);
  }

  /**
   * Passes the given instances straight to the constructor, bypassing the providers.
   */
  public static GetBookCountUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookRepository bookRepository,
      WorkRepository workRepository) {
    return new GetBookCountUseCase(
        threadExecutor, postExecutionThread, bookRepository, workRepository);
  }
}
