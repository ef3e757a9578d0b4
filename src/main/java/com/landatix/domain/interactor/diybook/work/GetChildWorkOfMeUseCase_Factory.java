/*
 * Creates GetChildWorkOfMeUseCase objects for Dagger from four providers: two executors, the book
 * repository and the work repository. Each get call reads every provider once and hands the values
 * to newInstance, which runs the package-private constructor. The static create method builds the
 * factory itself from the same four providers.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChildWorkOfMeUseCase_Factory
    implements Factory<GetChildWorkOfMeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  public GetChildWorkOfMeUseCase_Factory(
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
   * Providers are read on each call and nothing is stored, so two calls return two separate use
   * cases; whether their repositories are the same objects depends on the providers' scope.
   */
  @Override
  public GetChildWorkOfMeUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookRepositoryProvider.get(),
        workRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static GetChildWorkOfMeUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider) {
    return new GetChildWorkOfMeUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        bookRepositoryProvider,
        workRepositoryProvider);
  }

  /**
   * Public entry point for building the use case without providers; the argument order must match
   * the constructor, book repository before work repository.
   */
  public static GetChildWorkOfMeUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookRepository bookRepository,
      WorkRepository workRepository) {
    return new GetChildWorkOfMeUseCase(
        threadExecutor, postExecutionThread, bookRepository, workRepository);
  }
}
