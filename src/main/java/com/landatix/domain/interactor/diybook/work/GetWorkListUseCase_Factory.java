/*
 * Assembles GetWorkListUseCase for Dagger from providers of both executors, the book repository
 * and the work repository. The get method queries each provider and forwards the results to
 * newInstance, which calls the use case's package-private constructor. The static create method
 * returns a new factory wrapping the same four providers.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkListUseCase_Factory
    implements Factory<GetWorkListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  public GetWorkListUseCase_Factory(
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
   * Every call resolves all four providers again and returns a new use case; sharing of the
   * repositories across instances comes only from provider scoping.
   */
  @Override
  public GetWorkListUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookRepositoryProvider.get(),
        workRepositoryProvider.get());
  }

  /**
   * Holds the providers without calling them; dependencies are first requested in get.
   */
  public static GetWorkListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider) {
    return new GetWorkListUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        bookRepositoryProvider,
        workRepositoryProvider);
  }

  /**
   * Public so code outside this package can construct the use case from ready values; the book
   * repository comes before the work repository, matching the constructor.
   */
  public static GetWorkListUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookRepository bookRepository,
      WorkRepository workRepository) {
    return new GetWorkListUseCase(
        threadExecutor, postExecutionThread, bookRepository, workRepository);
  }
}
