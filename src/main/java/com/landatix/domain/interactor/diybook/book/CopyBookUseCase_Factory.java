/*
 * Dagger factory for CopyBookUseCase: get() builds a new instance from three providers, and
 * newInstance builds one from values already in hand. Both depend on sharing the use case's
 * package, because its @Inject constructor is package-private.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyBookUseCase_Factory implements Factory<CopyBookUseCase> {
  /**
   * Each provider is asked for its value on every get() call, so whether instances are shared
   * depends on the providers.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookPageRepository> bookPageRepositoryProvider;

  public CopyBookUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookPageRepository> bookPageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookPageRepositoryProvider = bookPageRepositoryProvider;
  }

  /**
   * Returns a fresh use case each time. The argument order must match the constructor: thread
   * executor, post-execution thread, page repository.
   */
  @Override
  public CopyBookUseCase get() {
    return new CopyBookUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookPageRepositoryProvider.get());
  }

  public static CopyBookUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookPageRepository> bookPageRepositoryProvider) {
    return new CopyBookUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, bookPageRepositoryProvider);
  }

  /**
   * Skips the providers entirely and passes the given instances straight to the constructor.
   */
  public static CopyBookUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookPageRepository bookPageRepository) {
    return new CopyBookUseCase(
        threadExecutor, postExecutionThread, bookPageRepository);
  }
}
