/*
 * Builds GetNewsPublishedRecordListUseCase instances for Dagger from three providers kept in
 * fields. Each get call asks every provider for a value and passes the three values to
 * newInstance, which calls the package-private constructor. The static create method is a shortcut
 * for this factory's own constructor.
 */
package com.landatix.domain.interactor.diybook.news.record;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsPublishedRecordListUseCase_Factory
    implements Factory<GetNewsPublishedRecordListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NewsPublishedRecordRepository> newsPublishedRecordRepositoryProvider;

  public GetNewsPublishedRecordListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsPublishedRecordRepository> newsPublishedRecordRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.newsPublishedRecordRepositoryProvider = newsPublishedRecordRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new use case; whether the executors and
   * repository are shared between those instances depends on how each provider is scoped.
   */
  @Override
  public GetNewsPublishedRecordListUseCase get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        newsPublishedRecordRepositoryProvider.get());
  }

  public static GetNewsPublishedRecordListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsPublishedRecordRepository> newsPublishedRecordRepositoryProvider) {
    return new GetNewsPublishedRecordListUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, newsPublishedRecordRepositoryProvider);
  }

  /**
   * Public so that code outside this package can build the use case directly without providers,
   * since the use case's constructor is package-private.
   */
  public static GetNewsPublishedRecordListUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      NewsPublishedRecordRepository newsPublishedRecordRepository) {
    return new GetNewsPublishedRecordListUseCase(
        threadExecutor, postExecutionThread, newsPublishedRecordRepository);
  }
}
