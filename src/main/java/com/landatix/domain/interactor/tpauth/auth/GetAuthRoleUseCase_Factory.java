/*
 * Implements dagger's Factory for GetAuthRoleUseCase. The constructor or create stores one
 * provider per constructor dependency. get asks each provider for a value and hands the five
 * values to newInstance, which invokes the package-private injected constructor. That constructor
 * is why this class has to live in the same package as the use case.
 */
package com.landatix.domain.interactor.tpauth.auth;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;
import com.landatix.domain.repository.tpauth.TeacherAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthRoleUseCase_Factory implements Factory<GetAuthRoleUseCase> {
  /**
   * Providers are stored instead of resolved values, so nothing is created until get is called.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<TeacherAuthRepository> teacherAuthRepositoryProvider;

  public GetAuthRoleUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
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
  public GetAuthRoleUseCase get() {
    // The values are passed in constructor order: thread executor, post-execution thread, follow
    // repository, parent auth repository, teacher auth repository. Each call of get builds a
    // separate use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentFollowRepositoryProvider.get(), parentAuthRepositoryProvider.get(), teacherAuthRepositoryProvider.get());
  }

  /**
   * Creates a factory from the same five providers as the constructor; none of them is called
   * here.
   */
  public static GetAuthRoleUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<TeacherAuthRepository> teacherAuthRepositoryProvider) {
    return new GetAuthRoleUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentFollowRepositoryProvider, parentAuthRepositoryProvider, teacherAuthRepositoryProvider);
  }

  /**
   * Constructs the use case from already-resolved dependencies, without going through any
   * provider.
   */
  public static GetAuthRoleUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentFollowRepository parentFollowRepository,
      ParentAuthRepository parentAuthRepository, TeacherAuthRepository teacherAuthRepository) {
    return new GetAuthRoleUseCase(threadExecutor, postExecutionThread, parentFollowRepository, parentAuthRepository, teacherAuthRepository);
  }
}
