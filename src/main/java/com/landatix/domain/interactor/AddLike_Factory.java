/*
 * Dagger Factory for AddLike: it holds one provider per constructor dependency and builds a new
 * use case on demand. get pulls a fresh value from each provider on every call and passes them to
 * newInstance, so two calls yield two separate AddLike objects even if the providers return shared
 * dependencies.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLike_Factory implements Factory<AddLike> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public AddLike_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public AddLike get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        resourceRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get runs.
   */
  public static AddLike_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new AddLike_Factory(
        threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Sits in AddLike's package so it can reach that class's package-private constructor.
   */
  public static AddLike newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ResourceRepository resourceRepository) {
    return new AddLike(threadExecutor, postExecutionThread, resourceRepository);
  }
}
