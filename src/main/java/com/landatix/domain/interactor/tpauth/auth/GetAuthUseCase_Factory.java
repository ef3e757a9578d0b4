/*
 * Implements dagger's Factory for GetAuthUseCase. It holds providers for the two threading
 * objects, the teacher and parent auth repositories, and the department repository. get resolves
 * all five and builds the use case through newInstance. Because the use case's constructor is
 * package-private, this factory must share its package.
 */
package com.landatix.domain.interactor.tpauth.auth;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthUseCase_Factory implements Factory<GetAuthUseCase> {
  /**
   * Storing the Provider defers creation of the dependency until get is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TeacherAuthRepository> teacherAuthRepositoryProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetAuthUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.teacherAuthRepositoryProvider = teacherAuthRepositoryProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  @Override
  public GetAuthUseCase get() {
    // The arguments must follow the use case constructor's order: teacher auth repository, then
    // parent auth repository, then department repository. Each call constructs a new use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), teacherAuthRepositoryProvider.get(), parentAuthRepositoryProvider.get(), deptRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the providers.
   */
  public static GetAuthUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    return new GetAuthUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, teacherAuthRepositoryProvider, parentAuthRepositoryProvider, deptRepositoryProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, skipping the providers entirely.
   */
  public static GetAuthUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeacherAuthRepository teacherAuthRepository, ParentAuthRepository parentAuthRepository,
      DeptRepository deptRepository) {
    return new GetAuthUseCase(threadExecutor, postExecutionThread, teacherAuthRepository, parentAuthRepository, deptRepository);
  }
}
