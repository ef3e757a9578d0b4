/*
 * Creates UserExitUseCase objects from three Dagger providers kept in final fields. get resolves
 * the providers and passes the values to newInstance. newInstance calls the package-private
 * UserExitUseCase constructor, which works because this factory is in the same package. create is
 * a static shortcut for the constructor.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserExitUseCase_Factory implements Factory<UserExitUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without resolving them, so nothing is obtained until get runs.
   */
  public UserExitUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserExitUseCase get() {
    // Each provider is queried once per call, in the constructor's argument order, and a new
    // UserExitUseCase is returned every time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static UserExitUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UserExitUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  /**
   * Can be called with ready-made dependencies, skipping providers.
   */
  public static UserExitUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new UserExitUseCase(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
