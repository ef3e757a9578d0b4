/*
 * Builds PostFeedback use cases for Dagger from providers of a thread executor, a post-execution
 * thread and a feedback repository. The constructor and create only keep references to the
 * providers. get() resolves one value from each provider per call and delegates to the static
 * newInstance. newInstance performs the single call to the PostFeedback constructor and can also
 * be used directly with existing dependencies.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.app.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFeedback_Factory implements Factory<PostFeedback> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public PostFeedback_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  /**
   * Each call creates a distinct PostFeedback. Whether the underlying repository or executors are
   * shared depends on the provider bindings, not on this factory.
   */
  @Override
  public PostFeedback get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), feedbackRepositoryProvider.get());
  }

  public static PostFeedback_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new PostFeedback_Factory(threadExecutorProvider, postExecutionThreadProvider, feedbackRepositoryProvider);
  }

  public static PostFeedback newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FeedbackRepository feedbackRepository) {
    return new PostFeedback(threadExecutor, postExecutionThread, feedbackRepository);
  }
}
