/*
 * Dagger factory for CheckDataVersionUseCase: get() builds a new instance from three providers,
 * and newInstance builds one from values already resolved. It sits in the same package because the
 * @Inject constructor it calls is package-private.
 */
package com.landatix.domain.interactor.dataversion;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.dataversion.DataVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDataVersionUseCase_Factory implements Factory<CheckDataVersionUseCase> {
  /**
   * Providers are stored instead of values, so dependencies are resolved on each get() call;
   * whether instances are shared is up to the providers.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<DataVersionRepository> dataVersionRepositoryProvider;

  public CheckDataVersionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataVersionRepository> dataVersionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.dataVersionRepositoryProvider = dataVersionRepositoryProvider;
  }

  /**
   * Creates a new use case on every call, passing the providers' values in constructor order:
   * thread executor, post-execution thread, repository.
   */
  @Override
  public CheckDataVersionUseCase get() {
    return new CheckDataVersionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        dataVersionRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static CheckDataVersionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DataVersionRepository> dataVersionRepositoryProvider) {
    return new CheckDataVersionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, dataVersionRepositoryProvider);
  }

  public static CheckDataVersionUseCase newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      DataVersionRepository dataVersionRepository) {
    return new CheckDataVersionUseCase(
        threadExecutor, postExecutionThread, dataVersionRepository);
  }
}
