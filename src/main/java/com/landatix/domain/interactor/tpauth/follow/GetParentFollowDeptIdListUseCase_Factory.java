/*
 * Lets the dependency-injection framework build GetParentFollowDeptIdListUseCase. The factory
 * keeps one Provider for each constructor argument. Each get() call asks every provider for a
 * value and passes all four, in constructor order, through newInstance. Because the factory is in
 * the same package, it can reach the package-private constructor.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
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
public final class GetParentFollowDeptIdListUseCase_Factory implements Factory<GetParentFollowDeptIdListUseCase> {
  // The providers are kept rather than their values, so that each get() resolves its dependencies
  // again. Whether those values are shared or fresh depends on how each provider is bound.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentAuthRepository> parentAuthRepositoryProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  public GetParentFollowDeptIdListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentAuthRepositoryProvider = parentAuthRepositoryProvider;
    this.parentFollowRepositoryProvider = parentFollowRepositoryProvider;
  }

  // Each call builds a new use case, but the executor and repositories it receives are whatever
  // the providers return at that moment.
  @Override
  public GetParentFollowDeptIdListUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentAuthRepositoryProvider.get(), parentFollowRepositoryProvider.get());
  }

  // Only wraps the four providers. Nothing is resolved until get() is called.
  public static GetParentFollowDeptIdListUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentAuthRepository> parentAuthRepositoryProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider) {
    return new GetParentFollowDeptIdListUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentAuthRepositoryProvider, parentFollowRepositoryProvider);
  }

  // Builds the use case straight from ready values, with no providers involved. get() uses it too,
  // so construction happens in this one place.
  public static GetParentFollowDeptIdListUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentAuthRepository parentAuthRepository,
      ParentFollowRepository parentFollowRepository) {
    return new GetParentFollowDeptIdListUseCase(threadExecutor, postExecutionThread, parentAuthRepository, parentFollowRepository);
  }
}
