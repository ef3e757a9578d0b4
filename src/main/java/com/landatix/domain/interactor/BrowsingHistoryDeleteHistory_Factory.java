/*
 * Supplies BrowsingHistoryDeleteHistory objects to Dagger. The three providers are stored at
 * construction. Each get() reads one value from every provider and passes them to newInstance,
 * which calls the injected constructor. newInstance can also be called directly with concrete
 * dependencies when no providers are at hand.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.BrowsingHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistoryDeleteHistory_Factory implements Factory<BrowsingHistoryDeleteHistory> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BrowsingHistoryRepository> repositoryProvider;

  public BrowsingHistoryDeleteHistory_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsingHistoryRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrowsingHistoryDeleteHistory get() {
    // Every call builds a new use case object, and the factory keeps no instance. Any sharing
    // comes from the providers or the scope they were bound in.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static BrowsingHistoryDeleteHistory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsingHistoryRepository> repositoryProvider) {
    // Static counterpart of the constructor, for code that needs a Factory built from providers.
    return new BrowsingHistoryDeleteHistory_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static BrowsingHistoryDeleteHistory newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BrowsingHistoryRepository repository) {
    return new BrowsingHistoryDeleteHistory(threadExecutor, postExecutionThread, repository);
  }
}
