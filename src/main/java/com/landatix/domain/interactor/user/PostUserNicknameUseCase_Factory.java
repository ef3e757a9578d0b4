/*
 * Supplies PostUserNicknameUseCase objects to Dagger through three providers held in final fields.
 * create and the public constructor just store them. get resolves each provider and delegates to
 * newInstance, which calls the package-private constructor from within the same package.
 */
package com.landatix.domain.interactor.user;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUserNicknameUseCase_Factory implements Factory<PostUserNicknameUseCase> {
  /**
   * Providers are kept rather than their values, so each get call resolves the dependencies anew.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PostUserNicknameUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostUserNicknameUseCase get() {
    // Arguments are resolved in the order the constructor takes them: thread executor,
    // post-execution thread, repository. Every call produces a new use case object.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static PostUserNicknameUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PostUserNicknameUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already at hand.
   */
  public static PostUserNicknameUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository) {
    return new PostUserNicknameUseCase(
        threadExecutor,
        postExecutionThread,
        userRepository);
  }
}
