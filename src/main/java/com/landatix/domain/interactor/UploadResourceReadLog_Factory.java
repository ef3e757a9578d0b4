/*
 * Dagger factory for UploadResourceReadLog. It holds providers for the thread executor, the
 * post-execution thread and the resource repository. create builds the factory from those
 * providers. get draws one value from each provider per call and hands them to newInstance, which
 * calls the use case's constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.ResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadResourceReadLog_Factory implements Factory<UploadResourceReadLog> {
  /**
   * The providers are stored unread, so no dependency is resolved when the factory is made.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ResourceRepository> resourceRepositoryProvider;

  public UploadResourceReadLog_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public UploadResourceReadLog get() {
    // A new UploadResourceReadLog results from each call. Whether dependencies are shared depends
    // on how the passed providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), resourceRepositoryProvider.get());
  }

  public static UploadResourceReadLog_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    return new UploadResourceReadLog_Factory(threadExecutorProvider, postExecutionThreadProvider, resourceRepositoryProvider);
  }

  /**
   * Static, so code that already has the three dependencies can build the use case without
   * providers.
   */
  public static UploadResourceReadLog newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    return new UploadResourceReadLog(threadExecutor, postExecutionThread, resourceRepository);
  }
}
