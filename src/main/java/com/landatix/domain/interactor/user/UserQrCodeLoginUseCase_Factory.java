/*
 * Provides UserQrCodeLoginUseCase instances to Dagger. The three providers given to the
 * constructor or create are stored unresolved. get resolves each one and delegates to newInstance,
 * which uses the package-private constructor, reachable because the factory shares the use case's
 * package.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserQrCodeLoginUseCase_Factory implements Factory<UserQrCodeLoginUseCase> {
  /**
   * Holding providers rather than values defers each dependency lookup to every get call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UserQrCodeLoginUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserQrCodeLoginUseCase get() {
    // The order follows the constructor: thread executor, post-execution thread, repository. Each
    // call returns a new object.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static UserQrCodeLoginUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserQrCodeLoginUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from dependencies already obtained.
   */
  public static UserQrCodeLoginUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new UserQrCodeLoginUseCase(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
