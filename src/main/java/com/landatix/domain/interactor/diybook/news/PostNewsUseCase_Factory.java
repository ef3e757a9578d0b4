/*
 * Creates PostNewsUseCase for Dagger from five providers: thread executor, post-execution thread,
 * book upload repository, news repository and published-record repository. The book upload
 * repository goes to the UploadBookPartUseCase superclass, and the use case keeps the other two
 * repositories itself. create stores the providers, get resolves them, and newInstance constructs
 * the use case.
 */
package com.landatix.domain.interactor.diybook.news;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;
import com.landatix.domain.repository.diybook.news.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNewsUseCase_Factory implements Factory<PostNewsUseCase> {
  /**
   * Each provider field is final and set once. The factory holds no other state, so it can serve
   * repeated get calls.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BookUploadRepository> bookUploadRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<NewsPublishedRecordRepository> newsPublishedRecordRepositoryProvider;

  public PostNewsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookUploadRepository> bookUploadRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsPublishedRecordRepository> newsPublishedRecordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.bookUploadRepositoryProvider = bookUploadRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.newsPublishedRecordRepositoryProvider = newsPublishedRecordRepositoryProvider;
  }

  @Override
  public PostNewsUseCase get() {
    // Every provider is queried afresh on each call, and a new use case is returned each time; the
    // factory does not memoize.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        bookUploadRepositoryProvider.get(),
        newsRepositoryProvider.get(),
        newsPublishedRecordRepositoryProvider.get());
  }

  public static PostNewsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BookUploadRepository> bookUploadRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<NewsPublishedRecordRepository> newsPublishedRecordRepositoryProvider) {
    // Nothing is resolved here. A provider that cannot supply its value fails only later, when get
    // runs.
    return new PostNewsUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        bookUploadRepositoryProvider,
        newsRepositoryProvider,
        newsPublishedRecordRepositoryProvider);
  }

  public static PostNewsUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BookUploadRepository bookUploadRepository,
      NewsRepository newsRepository,
      NewsPublishedRecordRepository newsPublishedRecordRepository) {
    // The package-private constructor is reachable because this factory shares the use case's
    // package. Arguments follow its declared order, with the three repositories last.
    return new PostNewsUseCase(
        threadExecutor,
        postExecutionThread,
        bookUploadRepository,
        newsRepository,
        newsPublishedRecordRepository);
  }
}
