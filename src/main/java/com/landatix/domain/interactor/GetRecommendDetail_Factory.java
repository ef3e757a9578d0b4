/*
 * Supplies GetRecommendDetail use cases to Dagger from three providers: thread executor,
 * post-execution thread and recommend repository. create and the constructor only keep the
 * providers. get resolves all three at call time and forwards them through newInstance, in the
 * order the use-case constructor declares.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecommendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendDetail_Factory implements Factory<GetRecommendDetail> {
  /**
   * Kept unresolved until get, so the lifetime of each dependency follows its binding, not this
   * factory.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecommendRepository> repositoryProvider;

  public GetRecommendDetail_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendDetail get() {
    // Builds a new GetRecommendDetail on every call; nothing is cached in the factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetRecommendDetail_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendRepository> repositoryProvider) {
    return new GetRecommendDetail_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Bypasses the providers so callers can pass concrete dependencies directly, in executor,
   * post-thread, repository order.
   */
  public static GetRecommendDetail newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RecommendRepository repository) {
    return new GetRecommendDetail(threadExecutor, postExecutionThread, repository);
  }
}
