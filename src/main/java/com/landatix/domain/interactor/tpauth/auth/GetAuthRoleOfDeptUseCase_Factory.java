/*
 * Implements dagger's Factory for GetAuthRoleOfDeptUseCase. create and the constructor only store
 * the five providers. Each get call takes a value from every provider and passes them to
 * newInstance, which calls the use case's package-private injected constructor. Because that
 * constructor is not public, this class must stay in the same package.
 */
package com.landatix.domain.interactor.tpauth.auth;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthRoleOfDeptUseCase_Factory implements Factory<GetAuthRoleOfDeptUseCase> {
  /**
   * The field holds a Provider rather than a value. Each get call therefore resolves its
   * dependencies at call time, under whatever scoping the provider applies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<TeacherAuthRepository> teacherAuthRepositoryProvider;

  public GetAuthRoleOfDeptUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentFollowRepositoryProvider = parentFollowRepositoryProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.teacherAuthRepositoryProvider = teacherAuthRepositoryProvider;
  }

  @Override
  public GetAuthRoleOfDeptUseCase get() {
    // The argument order must match newInstance and the use case constructor. The follow
    // repository comes before the parent auth repository, which is the reverse of the use case's
    // field order. Swapping two same-shaped repository arguments would not compile here, but the
    // order still has to stay aligned.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentFollowRepositoryProvider.get(), parentAuthRepositoryProvider.get(), teacherAuthRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling get on any of
   * them.
   */
  public static GetAuthRoleOfDeptUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider) {
    return new GetAuthRoleOfDeptUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentFollowRepositoryProvider, parentAuthRepositoryProvider, teacherAuthRepositoryProvider);
  }

  /**
   * Builds a use case directly from ready instances, bypassing the providers; each call returns a
   * new object.
   */
  public static GetAuthRoleOfDeptUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentFollowRepository parentFollowRepository,
      ParentAuthRepository parentAuthRepository, TeacherAuthRepository teacherAuthRepository) {
    return new GetAuthRoleOfDeptUseCase(threadExecutor, postExecutionThread, parentFollowRepository, parentAuthRepository, teacherAuthRepository);
  }
}
