/*
 * Dagger factory for BookShareUseCase, holding providers for the two executors and
 * BookUploadRepository. get resolves all three providers on each call and passes the results to
 * newInstance, which calls the package-private constructor. create and the public constructor only
 * store the providers, so no dependency is fetched before get.
 */
package com.landatix.domain.interactor.diybook.book.share;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookShareUseCase_Factory implements Factory<BookShareUseCase> {
  /**
   * The providers are stored, not resolved, so each get call can receive different instances if
   * the providers produce them.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookUploadRepository> bookUploadRepositoryProvider;

  public BookShareUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookUploadRepository> bookUploadRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookUploadRepositoryProvider = bookUploadRepositoryProvider;
  }

  @Override
  public BookShareUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookUploadRepositoryProvider.get());
  }

  public static BookShareUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BookUploadRepository> bookUploadRepositoryProvider) {
    return new BookShareUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookUploadRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers and builds a new use case on each call.
   */
  public static BookShareUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookUploadRepository bookUploadRepository) {
    return new BookShareUseCase(threadExecutor, postExecutionThread, bookUploadRepository);
  }
}
