/*
 * Builds GetGuLiYuRecords objects for dependency injection from three providers, one for each
 * constructor dependency. create() wraps the providers in a factory. Each get() call takes a value
 * from every provider and passes them through newInstance(), which callers can also use directly
 * when they already hold the dependencies.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.GuLiYuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuLiYuRecords_Factory implements Factory<GetGuLiYuRecords> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GuLiYuRepository> guLiYuRepositoryProvider;

  /**
   * The providers are only stored here and nothing is resolved until get() runs, so the order in
   * which the dependencies become ready does not matter.
   */
  public GetGuLiYuRecords_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.guLiYuRepositoryProvider = guLiYuRepositoryProvider;
  }

  @Override
  public GetGuLiYuRecords get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), guLiYuRepositoryProvider.get());
  }

  public static GetGuLiYuRecords_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GuLiYuRepository> guLiYuRepositoryProvider) {
    return new GetGuLiYuRecords_Factory(threadExecutorProvider, postExecutionThreadProvider, guLiYuRepositoryProvider);
  }

  /**
   * Arguments must stay in the constructor's order: thread executor, post-execution thread,
   * repository.
   */
  public static GetGuLiYuRecords newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GuLiYuRepository guLiYuRepository) {
    return new GetGuLiYuRecords(threadExecutor, postExecutionThread, guLiYuRepository);
  }
}
