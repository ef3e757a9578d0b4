/*
 * Supplies SearchUseCase instances from five providers. get() reads each provider once and passes
 * the values to newInstance, which calls the package-private constructor of SearchUseCase.
 * create() wraps a set of providers in a new factory. newInstance builds a use case directly from
 * dependencies the caller already holds.
 */
package com.landatix.domain.interactor.search;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.search.SearchRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  /**
   * Providers are held, not resolved, until get() runs. Whether the resolved objects are shared is
   * decided by the providers themselves.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ModuleRepository> moduleRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public SearchUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.moduleRepositoryProvider = moduleRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  /**
   * There is no caching: each call reads all five providers again and returns a new SearchUseCase.
   */
  @Override
  public SearchUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), searchRepositoryProvider.get(), moduleRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. Being static, it lets callers obtain a factory without
   * already holding an instance.
   */
  public static SearchUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ModuleRepository> moduleRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new SearchUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, searchRepositoryProvider, moduleRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * The arguments map one to one, in the same order, onto the SearchUseCase constructor, so the
   * factory's wiring must keep that order.
   */
  public static SearchUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SearchRepository searchRepository,
      ModuleRepository moduleRepository, ModuleStateRepository moduleStateRepository) {
    return new SearchUseCase(threadExecutor, postExecutionThread, searchRepository, moduleRepository, moduleStateRepository);
  }
}
