/*
 * Dagger factory that builds RemoveBookResUseCase from providers of the two executors and
 * BookResRepository. create wraps the providers, and get draws one value from each on every call
 * and forwards them to newInstance. newInstance invokes the package-private constructor, which
 * works only because this class shares its package.
 */
package com.landatix.domain.interactor.diybook.book.res;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookResRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveBookResUseCase_Factory implements Factory<RemoveBookResUseCase> {
  /**
   * The providers are kept rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookResRepository> bookResRepositoryProvider;

  public RemoveBookResUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookResRepository> bookResRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookResRepositoryProvider = bookResRepositoryProvider;
  }

  @Override
  public RemoveBookResUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookResRepositoryProvider.get());
  }

  public static RemoveBookResUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<BookResRepository> bookResRepositoryProvider) {
    return new RemoveBookResUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookResRepositoryProvider);
  }

  /**
   * Lets callers that already hold the instances skip the providers; each call constructs a new
   * use case.
   */
  public static RemoveBookResUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookResRepository bookResRepository) {
    return new RemoveBookResUseCase(threadExecutor, postExecutionThread, bookResRepository);
  }
}
