/*
 * Dagger factory that builds CancelParentAuthUseCase from three Providers, one per constructor
 * argument. create wraps the providers in a factory, get resolves each provider and delegates to
 * newInstance, and newInstance calls the package-private constructor, which it can reach because
 * it shares that package.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelParentAuthUseCase_Factory implements Factory<CancelParentAuthUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  public CancelParentAuthUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new use case, so this factory
   * caches nothing; whether the dependencies are shared depends on what the providers return.
   */
  @Override
  public CancelParentAuthUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get());
  }

  public static CancelParentAuthUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider) {
    return new CancelParentAuthUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct the use case without wrapping
   * them in Providers.
   */
  public static CancelParentAuthUseCase newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ParentAuthRepository parentAuthRepository) {
    return new CancelParentAuthUseCase(threadExecutor, postExecutionThread, parentAuthRepository);
  }
}
