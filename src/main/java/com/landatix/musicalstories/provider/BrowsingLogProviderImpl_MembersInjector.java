/*
 * Implements dagger's MembersInjector for BrowsingLogProviderImpl: it holds a Provider and, on
 * each injectMembers call, assigns the value it supplies to the instance's use-case field.
 */
package com.landatix.musicalstories.provider;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowsingLogProviderImpl_MembersInjector implements MembersInjector<BrowsingLogProviderImpl> {
  private final Provider<BrowsingHistorySaveHistory> postBrowsingHistoryLogProvider;

  public BrowsingLogProviderImpl_MembersInjector(Provider<BrowsingHistorySaveHistory> postBrowsingHistoryLogProvider) {
    this.postBrowsingHistoryLogProvider = postBrowsingHistoryLogProvider;
  }

  public static MembersInjector<BrowsingLogProviderImpl> create(Provider<BrowsingHistorySaveHistory> postBrowsingHistoryLogProvider) {
    return new BrowsingLogProviderImpl_MembersInjector(postBrowsingHistoryLogProvider);
  }

  @Override
  public void injectMembers(BrowsingLogProviderImpl instance) {
    // A value is fetched from the Provider on every call, so the binding's scope decides whether
    // separate instances share one use case.
    injectPostBrowsingHistoryLog(instance, postBrowsingHistoryLogProvider.get());
  }

  /**
   * This is static and writes the package-private field directly, so it can be called with a
   * ready-made value without building an injector.
   */
  public static void injectPostBrowsingHistoryLog(BrowsingLogProviderImpl instance,
      BrowsingHistorySaveHistory postBrowsingHistoryLog) {
    instance.postBrowsingHistoryLog = postBrowsingHistoryLog;
  }
}
