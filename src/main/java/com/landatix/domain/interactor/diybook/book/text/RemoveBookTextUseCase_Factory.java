/*
 * Supplies RemoveBookTextUseCase instances to Dagger. The constructor or create stores three
 * providers. get pulls a value from each and hands them to newInstance, which calls the use case's
 * package-private constructor; this is reachable here because both classes share a package.
 */
package com.landatix.domain.interactor.diybook.book.text;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookTextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveBookTextUseCase_Factory implements Factory<RemoveBookTextUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookTextRepository> bookTextRepositoryProvider;

  public RemoveBookTextUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookTextRepository> bookTextRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookTextRepositoryProvider = bookTextRepositoryProvider;
  }

  @Override
  public RemoveBookTextUseCase get() {
    // Providers are queried on every call rather than cached. Two calls can therefore yield use
    // cases holding different executor or repository objects if the providers themselves return
    // fresh ones.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookTextRepositoryProvider.get());
  }

  public static RemoveBookTextUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookTextRepository> bookTextRepositoryProvider) {
    return new RemoveBookTextUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, bookTextRepositoryProvider);
  }

  public static RemoveBookTextUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookTextRepository bookTextRepository) {
    // Argument order must match the constructor: thread executor, post-execution thread, then
    // repository.
    return new RemoveBookTextUseCase(threadExecutor, postExecutionThread, bookTextRepository);
  }
}
