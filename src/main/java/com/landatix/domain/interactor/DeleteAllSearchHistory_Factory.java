/*
 * Supplies DeleteAllSearchHistory objects to Dagger. The three providers are stored at
 * construction. Each get() reads one value from every provider and passes them to newInstance,
 * which calls the injected constructor. create is the static form of the factory's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllSearchHistory_Factory implements Factory<DeleteAllSearchHistory> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public DeleteAllSearchHistory_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public DeleteAllSearchHistory get() {
    // Each call builds a new use case; the factory holds no instance, so any sharing comes from
    // the providers' bindings.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchRepositoryProvider.get());
  }

  public static DeleteAllSearchHistory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteAllSearchHistory_Factory(threadExecutorProvider, postExecutionThreadProvider, searchRepositoryProvider);
  }

  /**
   * Builds the use case from concrete dependencies without using the providers, with arguments in
   * constructor order.
   */
  public static DeleteAllSearchHistory newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SearchRepository searchRepository) {
    return new DeleteAllSearchHistory(threadExecutor, postExecutionThread, searchRepository);
  }
}
