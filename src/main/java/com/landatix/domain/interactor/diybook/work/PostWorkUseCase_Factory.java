/*
 * Dagger Factory for PostWorkUseCase: it holds one Provider for each of the five constructor
 * dependencies and resolves them each time get is called.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostWorkUseCase_Factory implements Factory<PostWorkUseCase> {
  /**
   * Providers are stored rather than instances, so each dependency is looked up lazily at every
   * get call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookUploadRepository> bookUploadRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  public PostWorkUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookUploadRepository> bookUploadRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookUploadRepositoryProvider = bookUploadRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  /**
   * Each call asks every provider again and builds a new use case. Whether the dependencies are
   * shared between instances depends on how the providers are scoped.
   */
  @Override
  public PostWorkUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), bookUploadRepositoryProvider.get(), workRepositoryProvider.get(), bookRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the given providers.
   */
  public static PostWorkUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookUploadRepository> bookUploadRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider) {
    return new PostWorkUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, bookUploadRepositoryProvider, workRepositoryProvider, bookRepositoryProvider);
  }

  /**
   * Lives in the same package as PostWorkUseCase, which is what lets it call the package-private
   * constructor. The arguments keep the constructor's order.
   */
  public static PostWorkUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BookUploadRepository bookUploadRepository,
      WorkRepository workRepository, BookRepository bookRepository) {
    return new PostWorkUseCase(threadExecutor, postExecutionThread, bookUploadRepository, workRepository, bookRepository);
  }
}
