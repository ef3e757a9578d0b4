/*
 * Produces RemoveBookUseCase objects for Dagger. The constructor and create only store providers
 * for the two executors and the book repository. get() resolves all three at call time and passes
 * them to newInstance, which calls the package-private use case constructor.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveBookUseCase_Factory implements Factory<RemoveBookUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public RemoveBookUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public RemoveBookUseCase get() {
    // Returns a fresh use case per call. Whether the injected repository is shared depends on how
    // its provider is scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookRepositoryProvider.get());
  }

  public static RemoveBookUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new RemoveBookUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookRepositoryProvider);
  }

  /**
   * Provider-free entry point that get() delegates to, so a change to the use case constructor
   * needs updating only in this one call.
   */
  public static RemoveBookUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookRepository bookRepository) {
    return new RemoveBookUseCase(threadExecutor, postExecutionThread, bookRepository);
  }
}
