/*
 * Dagger Factory that builds AddRecommendNotes from three providers: the thread executor, the
 * post-execution thread and RecommendRepository. Each call to get asks every provider for a value
 * and constructs a new use case, while create and newInstance offer static ways to make the
 * factory or the use case directly.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.RecommendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecommendNotes_Factory implements Factory<AddRecommendNotes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RecommendRepository> repositoryProvider;

  public AddRecommendNotes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the providers in constructor parameter order and returns a new instance each time;
   * nothing is cached.
   */
  @Override
  public AddRecommendNotes get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static AddRecommendNotes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RecommendRepository> repositoryProvider) {
    return new AddRecommendNotes_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Can call the use case constructor, which is package-private, because this class shares its
   * package.
   */
  public static AddRecommendNotes newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RecommendRepository repository) {
    return new AddRecommendNotes(threadExecutor, postExecutionThread, repository);
  }
}
