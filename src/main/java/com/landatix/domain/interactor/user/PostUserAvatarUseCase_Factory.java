/*
 * Builds PostUserAvatarUseCase instances for Dagger from three injected providers. The constructor
 * and create only store the providers. get pulls one value from each provider and passes them to
 * newInstance. newInstance calls the package-private use case constructor, which it can reach
 * because this class sits in the same package.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUserAvatarUseCase_Factory implements Factory<PostUserAvatarUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PostUserAvatarUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostUserAvatarUseCase get() {
    // Each call asks every provider once, in the order the constructor takes them, and returns a
    // fresh use case, since newInstance always calls new.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static PostUserAvatarUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PostUserAvatarUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  /**
   * Static, so callers can build the use case from ready values without a factory or providers.
   */
  public static PostUserAvatarUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new PostUserAvatarUseCase(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
