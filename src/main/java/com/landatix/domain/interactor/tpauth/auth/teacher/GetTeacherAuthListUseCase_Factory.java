/*
 * Dagger Factory that creates GetTeacherAuthListUseCase from four Providers. get() pulls a value
 * from each provider and passes them to newInstance, which calls the package-private constructor,
 * so every get() call returns a new use case. create() is the static way to build the factory
 * itself from the same providers.
 */
package com.landatix.domain.interactor.tpauth.auth.teacher;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeacherAuthListUseCase_Factory implements Factory<GetTeacherAuthListUseCase> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved when get() runs,
   * not when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TeacherAuthRepository> teacherAuthRepositoryProvider;

  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetTeacherAuthListUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.teacherAuthRepositoryProvider = teacherAuthRepositoryProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  @Override
  public GetTeacherAuthListUseCase get() {
    // The arguments follow newInstance's parameter order: thread executor, post-execution thread,
    // teacher-auth repository, then department repository. All four types differ, so a mismatch
    // would fail to compile.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), teacherAuthRepositoryProvider.get(), deptRepositoryProvider.get());
  }

  public static GetTeacherAuthListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    return new GetTeacherAuthListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, teacherAuthRepositoryProvider, deptRepositoryProvider);
  }

  /**
   * It sits in the same package as the use case so it can reach the package-private constructor.
   * Callers that already hold the four dependencies can use it without a factory instance.
   */
  public static GetTeacherAuthListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TeacherAuthRepository teacherAuthRepository,
      DeptRepository deptRepository) {
    return new GetTeacherAuthListUseCase(threadExecutor, postExecutionThread, teacherAuthRepository, deptRepository);
  }
}
