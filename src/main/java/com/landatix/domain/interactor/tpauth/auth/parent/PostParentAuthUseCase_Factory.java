/*
 * Dagger factory for PostParentAuthUseCase with one Provider per constructor argument. create
 * wraps the providers, get resolves them and calls newInstance, and newInstance uses the
 * package-private constructor, which this class can reach because it is in the same package.
 */
package com.landatix.domain.interactor.tpauth.auth.parent;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostParentAuthUseCase_Factory implements Factory<PostParentAuthUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  public PostParentAuthUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
  }

  /**
   * Resolves all three providers again on each call and returns a new use case each time.
   */
  @Override
  public PostParentAuthUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get());
  }

  public static PostParentAuthUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider) {
    return new PostParentAuthUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider);
  }

  /**
   * Builds from already resolved dependencies, without going through the providers.
   */
  public static PostParentAuthUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository) {
    return new PostParentAuthUseCase(threadExecutor, postExecutionThread, parentAuthRepository);
  }
}
