/*
 * Supplies BrowsingHistorySaveHistory objects to Dagger. The three providers are stored at
 * construction. Each get() reads one value from every provider and passes them to newInstance,
 * which calls the injected constructor. create is the static form of the factory's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.BrowsingHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistorySaveHistory_Factory implements Factory<BrowsingHistorySaveHistory> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BrowsingHistoryRepository> repositoryProvider;

  public BrowsingHistorySaveHistory_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsingHistoryRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowsingHistorySaveHistory get() {
    // Each call builds a new BrowsingHistorySaveHistory; the factory caches nothing, so any
    // sharing comes from how the providers were bound.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static BrowsingHistorySaveHistory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsingHistoryRepository> repositoryProvider) {
    return new BrowsingHistorySaveHistory_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case from concrete dependencies without using the providers, with arguments in
   * constructor order.
   */
  public static BrowsingHistorySaveHistory newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BrowsingHistoryRepository repository) {
    return new BrowsingHistorySaveHistory(threadExecutor, postExecutionThread, repository);
  }
}
