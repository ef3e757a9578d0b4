/*
 * Supplies PostGuLiYuRecord instances to Dagger from three providers: thread executor,
 * post-execution thread and GuLiYu repository. create and the constructor only store the
 * providers, and nothing is resolved until get() is invoked. get() pulls each dependency and hands
 * it to the static newInstance. newInstance owns the one constructor call and is usable directly
 * when the dependencies are already available.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GuLiYuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostGuLiYuRecord_Factory implements Factory<PostGuLiYuRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuLiYuRepository> guLiYuRepositoryProvider;

  public PostGuLiYuRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.guLiYuRepositoryProvider = guLiYuRepositoryProvider;
  }

  /**
   * Constructs a new PostGuLiYuRecord on every call. The three providers are read left to right in
   * constructor parameter order.
   */
  @Override
  public PostGuLiYuRecord get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), guLiYuRepositoryProvider.get());
  }

  public static PostGuLiYuRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    return new PostGuLiYuRecord_Factory(threadExecutorProvider, postExecutionThreadProvider, guLiYuRepositoryProvider);
  }

  public static PostGuLiYuRecord newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GuLiYuRepository guLiYuRepository) {
    return new PostGuLiYuRecord(threadExecutor, postExecutionThread, guLiYuRepository);
  }
}
