/*
 * Dagger factory that builds CreateBookResUseCase instances from three providers. create stores
 * the providers. get pulls one value from each provider on every call and passes them to
 * newInstance, which calls the package-private constructor. Sharing the use case's package is what
 * lets this class reach that constructor.
 */
package com.landatix.domain.interactor.diybook.book.res;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookResRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookResUseCase_Factory implements Factory<CreateBookResUseCase> {
  /**
   * Each provider is read only inside get, so a fresh lookup happens on every call rather than
   * once at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookResRepository> bookResRepositoryProvider;

  public CreateBookResUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookResRepository> bookResRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookResRepositoryProvider = bookResRepositoryProvider;
  }

  @Override
  public CreateBookResUseCase get() {
    // Every call returns a new use case; whether the dependencies are shared depends on how the
    // providers themselves are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookResRepositoryProvider.get());
  }

  public static CreateBookResUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BookResRepository> bookResRepositoryProvider) {
    return new CreateBookResUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookResRepositoryProvider);
  }

  public static CreateBookResUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookResRepository bookResRepository) {
    return new CreateBookResUseCase(threadExecutor, postExecutionThread, bookResRepository);
  }
}
