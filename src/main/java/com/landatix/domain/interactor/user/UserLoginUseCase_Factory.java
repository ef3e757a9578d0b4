/*
 * Assembles UserLoginUseCase for Dagger out of three stored providers. get takes one value from
 * each and forwards them to newInstance, which calls the UserLoginUseCase constructor. That
 * constructor is public, so unlike the package-private ones it can also be reached from outside
 * this package.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginUseCase_Factory implements Factory<UserLoginUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserLoginUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserLoginUseCase get() {
    // Dependencies are fetched afresh on each call, in argument order, and every call creates a
    // new use case.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static UserLoginUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserLoginUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  /**
   * Builds the use case straight from the given dependencies, without providers.
   */
  public static UserLoginUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new UserLoginUseCase(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
