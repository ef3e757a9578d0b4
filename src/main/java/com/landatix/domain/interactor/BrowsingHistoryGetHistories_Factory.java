/*
 * Supplies BrowsingHistoryGetHistories objects to Dagger from five providers: the thread executor,
 * the post-execution thread and the browsing-history, theme-state and module-state repositories.
 * The providers are fixed at construction. Each get() reads one value from every provider and
 * passes them to newInstance, which calls the injected constructor. create is the static form of
 * the constructor.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.repository.BrowsingHistoryRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;
import com.landatix.domain.repository.state.ThemeStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistoryGetHistories_Factory implements Factory<BrowsingHistoryGetHistories> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BrowsingHistoryRepository> browsingRepositoryProvider;

  /**
   * Feeds the use case's permissionRepository field. Despite that name, it holds a
   * ThemeStateRepository, so theme states come from this provider.
   */
  private final Provider<ThemeStateRepository> permissionRepositoryProvider;

  private final Provider<ModuleStateRepository> moduleStateRepositoryProvider;

  public BrowsingHistoryGetHistories_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsingHistoryRepository> browsingRepositoryProvider,
      Provider<ThemeStateRepository> permissionRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.browsingRepositoryProvider = browsingRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.moduleStateRepositoryProvider = moduleStateRepositoryProvider;
  }

  @Override
  public BrowsingHistoryGetHistories get() {
    // Arguments follow the constructor's exact order. ThemeStateRepository and
    // ModuleStateRepository are different types, so swapping those two would not compile. Each
    // call yields a new use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), browsingRepositoryProvider.get(), permissionRepositoryProvider.get(), moduleStateRepositoryProvider.get());
  }

  public static BrowsingHistoryGetHistories_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BrowsingHistoryRepository> browsingRepositoryProvider,
      Provider<ThemeStateRepository> permissionRepositoryProvider,
      Provider<ModuleStateRepository> moduleStateRepositoryProvider) {
    return new BrowsingHistoryGetHistories_Factory(threadExecutorProvider, postExecutionThreadProvider, browsingRepositoryProvider, permissionRepositoryProvider, moduleStateRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies, in the same order as
   * the injected constructor.
   */
  public static BrowsingHistoryGetHistories newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BrowsingHistoryRepository browsingRepository,
      ThemeStateRepository permissionRepository, ModuleStateRepository moduleStateRepository) {
    return new BrowsingHistoryGetHistories(threadExecutor, postExecutionThread, browsingRepository, permissionRepository, moduleStateRepository);
  }
}
