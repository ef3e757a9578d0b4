/*
 * Dagger factory producing GetStudentsUseCase from three Providers. get resolves the thread
 * executor, post-execution thread and repository and passes them to newInstance, create wraps
 * providers into a factory, and newInstance calls the package-private constructor from within the
 * same package.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentsUseCase_Factory implements Factory<GetStudentsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  public GetStudentsUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
  }

  /**
   * No instance is reused: every call builds a new use case from freshly resolved provider values.
   */
  @Override
  public GetStudentsUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get());
  }

  public static GetStudentsUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider) {
    return new GetStudentsUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider);
  }

  /**
   * Skips the providers entirely when the caller already has the three dependencies.
   */
  public static GetStudentsUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository) {
    return new GetStudentsUseCase(threadExecutor, postExecutionThread, parentAuthRepository);
  }
}
