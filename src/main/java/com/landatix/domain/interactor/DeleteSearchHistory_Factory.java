/*
 * Produces DeleteSearchHistory use cases for Dagger's Factory interface from three providers: a
 * thread executor, a post-execution thread and a search repository. The public constructor and the
 * static create method both just store the providers. Later, get() reads one value from each and
 * routes them through newInstance into the use-case constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSearchHistory_Factory implements Factory<DeleteSearchHistory> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public DeleteSearchHistory_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Builds a brand-new DeleteSearchHistory per call, so state kept inside one instance is not
   * shared with the next.
   */
  @Override
  public DeleteSearchHistory get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchRepositoryProvider.get());
  }

  public static DeleteSearchHistory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new DeleteSearchHistory_Factory(threadExecutorProvider, postExecutionThreadProvider, searchRepositoryProvider);
  }

  /**
   * Keeps the same parameter order as the DeleteSearchHistory constructor.
   */
  public static DeleteSearchHistory newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SearchRepository searchRepository) {
    return new DeleteSearchHistory(threadExecutor, postExecutionThread, searchRepository);
  }
}
