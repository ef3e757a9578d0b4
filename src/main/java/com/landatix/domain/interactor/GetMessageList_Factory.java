/*
 * Provides GetMessageList instances for dependency injection. Providers for the thread executor,
 * the post-execution thread and MessageRepository are captured at construction. They are resolved
 * only when get() runs, which then calls newInstance() and, through it, the use case's public
 * constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageList_Factory implements Factory<GetMessageList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Construction stores the providers and does nothing else.
   */
  public GetMessageList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * A fresh GetMessageList is built on every call, and each provider is queried exactly once.
   */
  @Override
  public GetMessageList get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), messageRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks.
   */
  public static GetMessageList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new GetMessageList_Factory(threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the arguments follow the constructor's order.
   */
  public static GetMessageList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, MessageRepository messageRepository) {
    return new GetMessageList(threadExecutor, postExecutionThread, messageRepository);
  }
}
