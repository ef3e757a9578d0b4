/*
 * Dagger Factory that builds PostTeacherAuthUseCase. get() resolves the three Providers and calls
 * newInstance, so each call yields a new use case. create() builds the factory itself from the
 * same providers.
 */
package com.landatix.domain.interactor.tpauth.auth.teacher;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTeacherAuthUseCase_Factory implements Factory<PostTeacherAuthUseCase> {
  /**
   * Each provider is asked for its value only inside get(), not when the factory is constructed.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TeacherAuthRepository> teacherAuthRepositoryProvider;

  public PostTeacherAuthUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.teacherAuthRepositoryProvider = teacherAuthRepositoryProvider;
  }

  @Override
  public PostTeacherAuthUseCase get() {
    // The arguments follow the constructor order: thread executor, post-execution thread, then
    // repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), teacherAuthRepositoryProvider.get());
  }

  public static PostTeacherAuthUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider) {
    return new PostTeacherAuthUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, teacherAuthRepositoryProvider);
  }

  /**
   * It sits in the same package as the use case, which lets it call the package-private
   * constructor directly.
   */
  public static PostTeacherAuthUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TeacherAuthRepository teacherAuthRepository) {
    return new PostTeacherAuthUseCase(threadExecutor, postExecutionThread, teacherAuthRepository);
  }
}
