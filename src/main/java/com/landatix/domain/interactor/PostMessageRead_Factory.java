/*
 * Builds PostMessageRead use cases for Dagger out of a thread executor provider, a post-execution
 * thread provider and a message repository provider. The constructor and create store the
 * providers without resolving them. get() fetches one value from each and forwards them to the
 * static newInstance, which holds the single call to the PostMessageRead constructor. newInstance
 * can also be called directly when the dependencies already exist.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageRead_Factory implements Factory<PostMessageRead> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public PostMessageRead_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Every call returns a new PostMessageRead. Any sharing of the repository or executors comes
   * from the provider bindings, not from this method.
   */
  @Override
  public PostMessageRead get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get());
  }

  public static PostMessageRead_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new PostMessageRead_Factory(threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }

  public static PostMessageRead newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository messageRepository) {
    return new PostMessageRead(threadExecutor, postExecutionThread, messageRepository);
  }
}
