/*
 * Produces GetStateListCloudUseCase objects for Dagger from providers of the two executors and
 * StateRepository. create stores the providers without calling them. Each get call resolves them
 * and constructs a new use case through newInstance.
 */
package com.landatix.domain.interactor.state;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.state.StateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStateListCloudUseCase_Factory
    implements Factory<GetStateListCloudUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<StateRepository> stateRepositoryProvider;

  public GetStateListCloudUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<StateRepository> stateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  /**
   * A new instance comes back on every call, and the providers are queried each time in the order
   * thread executor, post-execution thread, state repository.
   */
  @Override
  public GetStateListCloudUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), stateRepositoryProvider.get());
  }

  public static GetStateListCloudUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<StateRepository> stateRepositoryProvider) {
    return new GetStateListCloudUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, stateRepositoryProvider);
  }

  /**
   * This method calls the package-private constructor directly. It is legal only because this
   * class shares the use case's package.
   */
  public static GetStateListCloudUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, StateRepository stateRepository) {
    return new GetStateListCloudUseCase(threadExecutor, postExecutionThread, stateRepository);
  }
}
