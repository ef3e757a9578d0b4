/*
 * Dagger Factory for GetWorkCollectionListUseCase: it keeps providers for the two executors and
 * the collection repository and builds a new use case from them on each get.
 */
package com.landatix.domain.interactor.diybook.work.collection;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.diybook.work.WorkCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no use case instance itself, only the providers needed to build one.
 */
public final class GetWorkCollectionListUseCase_Factory implements Factory<GetWorkCollectionListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<WorkCollectionRepository> workCollectionRepositoryProvider;

  public GetWorkCollectionListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCollectionRepository> workCollectionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workCollectionRepositoryProvider = workCollectionRepositoryProvider;
  }

  @Override
  public GetWorkCollectionListUseCase get() {
    // Resolves all three providers at every call, so each caller gets a separate use case object.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), workCollectionRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static GetWorkCollectionListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<WorkCollectionRepository> workCollectionRepositoryProvider) {
    return new GetWorkCollectionListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, workCollectionRepositoryProvider);
  }

  /**
   * Can reach the package-private constructor because both classes share a package.
   */
  public static GetWorkCollectionListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, WorkCollectionRepository workCollectionRepository) {
    return new GetWorkCollectionListUseCase(threadExecutor, postExecutionThread, workCollectionRepository);
  }
}
