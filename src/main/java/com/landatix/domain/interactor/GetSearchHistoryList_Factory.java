/*
 * Creates GetSearchHistoryList objects for Dagger from providers of a thread executor, a
 * post-execution thread and a search repository. The providers are stored as given, and only get
 * resolves them, forwarding the three values to newInstance, which calls the public use case
 * constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchHistoryList_Factory implements Factory<GetSearchHistoryList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchHistoryList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchHistoryList get() {
    // All three providers are queried on every call, in constructor order, and a brand new use
    // case is returned each time; no instance is cached here.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchRepositoryProvider.get());
  }

  public static GetSearchHistoryList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchHistoryList_Factory(threadExecutorProvider, postExecutionThreadProvider, searchRepositoryProvider);
  }

  /**
   * Lets callers without providers build the use case from ready objects.
   */
  public static GetSearchHistoryList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SearchRepository searchRepository) {
    return new GetSearchHistoryList(threadExecutor, postExecutionThread, searchRepository);
  }
}
