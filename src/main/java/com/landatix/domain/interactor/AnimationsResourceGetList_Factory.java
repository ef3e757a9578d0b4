/*
 * Supplies AnimationsResourceGetList objects to Dagger from three providers that are stored when
 * the factory is built. Each get() reads one value from every provider and passes them to
 * newInstance, which calls the injected constructor. create is a static form of the factory's
 * constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.AnimationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationsResourceGetList_Factory implements Factory<AnimationsResourceGetList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimationsRepository> repositoryProvider;

  public AnimationsResourceGetList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimationsResourceGetList get() {
    // The providers are read in constructor-argument order, and each call builds a new use case.
    // Whether the dependencies are fresh or shared depends on how each Provider was bound, not on
    // this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static AnimationsResourceGetList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimationsRepository> repositoryProvider) {
    return new AnimationsResourceGetList_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without using the providers.
   */
  public static AnimationsResourceGetList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AnimationsRepository repository) {
    return new AnimationsResourceGetList(threadExecutor, postExecutionThread, repository);
  }
}
