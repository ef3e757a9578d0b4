/*
 * Lets the dependency-injection framework build GetParentFollowListUseCase. It holds one Provider
 * for each of the five constructor arguments: the two executors and the auth, follow and dept
 * repositories. Each get() call asks every provider once and passes the values, in constructor
 * order, to newInstance, which calls the package-private constructor from the same package. create
 * only wraps providers, so no dependency is resolved until get() runs.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dept.DeptRepository;
import com.landatix.domain.repository.tpauth.ParentAuthRepository;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetParentFollowListUseCase_Factory implements Factory<GetParentFollowListUseCase> {
  // The providers are stored instead of the values, so every get() resolves its dependencies
  // again. Any scoping or sharing comes from each provider's binding, not from this class.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  // Unlike the dept-id factory, this one also needs the dept repository, because the list use case
  // looks up Dept objects for the ids it collects.
  private final Provider<DeptRepository> deptRepositoryProvider;

  public GetParentFollowListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.parentFollowRepositoryProvider = parentFollowRepositoryProvider;
    this.deptRepositoryProvider = deptRepositoryProvider;
  }

  // Each call returns a new use case. Argument order must match the constructor, because the three
  // repository parameters are distinct types but sit next to each other.
  @Override
  public GetParentFollowListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get(), parentFollowRepositoryProvider.get(), deptRepositoryProvider.get());
  }

  // Static entry point that stores the five providers without calling any of them.
  public static GetParentFollowListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider,
      Provider<DeptRepository> deptRepositoryProvider) {
    return new GetParentFollowListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider, parentFollowRepositoryProvider, deptRepositoryProvider);
  }

  // Builds the use case from ready values without providers. get() delegates here, so construction
  // happens in one place.
  public static GetParentFollowListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository,
      ParentFollowRepository parentFollowRepository, DeptRepository deptRepository) {
    return new GetParentFollowListUseCase(threadExecutor, postExecutionThread, parentAuthRepository, parentFollowRepository, deptRepository);
  }
}
