/*
 * Lets Dagger create PostMessageReadRecord objects from providers of a thread executor, a
 * post-execution thread and a message repository. The constructor and create merely hold the
 * providers. get() resolves each one at call time and passes the three values to newInstance, the
 * static method that calls the PostMessageReadRecord constructor. That method keeps injected and
 * hand-built instances on the same construction path.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageReadRecord_Factory implements Factory<PostMessageReadRecord> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public PostMessageReadRecord_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Never reuses a previous result. Each call constructs a fresh PostMessageReadRecord after
   * querying the three providers in parameter order.
   */
  @Override
  public PostMessageReadRecord get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get());
  }

  public static PostMessageReadRecord_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new PostMessageReadRecord_Factory(threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }

  public static PostMessageReadRecord newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository messageRepository) {
    return new PostMessageReadRecord(threadExecutor, postExecutionThread, messageRepository);
  }
}
