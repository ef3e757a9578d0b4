/*
 * Lets the dependency-injection framework build PostParentFollowUseCase. It keeps providers for
 * the two executors and the follow repository. Each get() call asks all three once and passes the
 * values through newInstance to the package-private constructor, which it can reach from the same
 * package.
 */
package com.landatix.domain.interactor.tpauth.follow;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.tpauth.ParentFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostParentFollowUseCase_Factory implements Factory<PostParentFollowUseCase> {
  // The providers are kept so that each get() resolves again. Sharing of values depends on how
  // each provider is bound.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParentFollowRepository> parentFollowRepositoryProvider;

  public PostParentFollowUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parentFollowRepositoryProvider = parentFollowRepositoryProvider;
  }

  // Each call builds a new use case from whatever the three providers return at that moment.
  @Override
  public PostParentFollowUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), parentFollowRepositoryProvider.get());
  }

  // Only stores the providers. Nothing is resolved here.
  public static PostParentFollowUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParentFollowRepository> parentFollowRepositoryProvider) {
    return new PostParentFollowUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, parentFollowRepositoryProvider);
  }

  // Builds the use case from ready values without providers, and get() relies on it for
  // construction.
  public static PostParentFollowUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParentFollowRepository parentFollowRepository) {
    return new PostParentFollowUseCase(threadExecutor, postExecutionThread, parentFollowRepository);
  }
}
