package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for GetParentFollowCountUseCase. It stores four Providers, resolves them in get()
 * and hands the values to newInstance, so each get() returns a new use case; create() builds the
 * factory itself.
 */
public final class GetParentFollowCountUseCase_Factory implements Factory<GetParentFollowCountUseCase> {
  /**
   * Providers are stored rather than their values, so each dependency is obtained fresh every time
   * get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  public GetParentFollowCountUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.parentFollowRepositoryProvider = parentFollowRepositoryProvider;
  }

  @Override
  public GetParentFollowCountUseCase get() {
    // The arguments follow the constructor order: thread executor, post-execution thread,
    // parent-auth repository, then parent-follow repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get(), parentFollowRepositoryProvider.get());
  }

  public static GetParentFollowCountUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider) {
    // Only wraps the given providers; nothing is resolved until get() is called.
    return new GetParentFollowCountUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider, parentFollowRepositoryProvider);
  }

  /**
   * It sits in the same package as the use case so it can call the package-private constructor
   * with dependencies the caller already has.
   */
  public static GetParentFollowCountUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository,
      ParentFollowRepository parentFollowRepository) {
    return new GetParentFollowCountUseCase(threadExecutor, postExecutionThread, parentAuthRepository, parentFollowRepository);
  }
}
