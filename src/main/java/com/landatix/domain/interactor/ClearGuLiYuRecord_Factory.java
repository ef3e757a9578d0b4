/*
 * Supplies ClearGuLiYuRecord objects to Dagger. The three providers are stored at construction.
 * Each get() reads one value from every provider and passes them to newInstance, which calls the
 * injected constructor. create is the static form of the factory's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GuLiYuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearGuLiYuRecord_Factory implements Factory<ClearGuLiYuRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuLiYuRepository> guLiYuRepositoryProvider;

  public ClearGuLiYuRecord_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.guLiYuRepositoryProvider = guLiYuRepositoryProvider;
  }

  @Override
  public ClearGuLiYuRecord get() {
    // Each call builds a new ClearGuLiYuRecord; whether the repository is shared depends on how
    // its provider was bound.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), guLiYuRepositoryProvider.get());
  }

  public static ClearGuLiYuRecord_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    return new ClearGuLiYuRecord_Factory(threadExecutorProvider, postExecutionThreadProvider, guLiYuRepositoryProvider);
  }

  /**
   * Builds the use case from concrete dependencies without using the providers.
   */
  public static ClearGuLiYuRecord newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
    return new ClearGuLiYuRecord(threadExecutor, postExecutionThread, guLiYuRepository);
  }
}
