/*
 * Produces UserDefaultLoginUseCase instances for Dagger. The three providers passed to create or
 * the constructor are stored. get draws one dependency from each and hands them to newInstance.
 * newInstance calls the use case's package-private constructor, which is allowed because both
 * classes share a package.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDefaultLoginUseCase_Factory implements Factory<UserDefaultLoginUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserDefaultLoginUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDefaultLoginUseCase get() {
    // Every call yields a distinct use case; whether the dependencies themselves are shared
    // depends on what each provider returns.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Does nothing beyond the constructor call, so both routes give the same kind of factory.
   */
  public static UserDefaultLoginUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserDefaultLoginUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  /**
   * Bypasses providers entirely: it takes concrete dependencies and builds the use case directly.
   */
  public static UserDefaultLoginUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new UserDefaultLoginUseCase(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
