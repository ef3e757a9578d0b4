/*
 * Dagger factory for CreateBookTagUseCase, built from providers of the two executors and
 * BookTagRepository. The constructor and create only store the providers. get reads each provider
 * once per call and passes the three values to newInstance, which reaches the package-private use
 * case constructor because both classes share a package.
 */
package com.landatix.domain.interactor.diybook.book.tag;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookTagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBookTagUseCase_Factory implements Factory<CreateBookTagUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Resolved lazily in get, like the other two providers.
   */
  private final Provider<BookTagRepository> bookTagRepositoryProvider;

  public CreateBookTagUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookTagRepository> bookTagRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookTagRepositoryProvider = bookTagRepositoryProvider;
  }

  @Override
  public CreateBookTagUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookTagRepositoryProvider.get());
  }

  public static CreateBookTagUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BookTagRepository> bookTagRepositoryProvider) {
    // Static entry point equivalent to the public constructor.
    return new CreateBookTagUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookTagRepositoryProvider);
  }

  public static CreateBookTagUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookTagRepository bookTagRepository) {
    // A new use case is created on every call; no instance is cached here.
    return new CreateBookTagUseCase(threadExecutor, postExecutionThread, bookTagRepository);
  }
}
