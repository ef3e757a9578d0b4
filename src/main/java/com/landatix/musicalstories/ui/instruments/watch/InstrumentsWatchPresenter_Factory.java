/*
 * Dagger factory for InstrumentsWatchPresenter with a single dependency. get() resolves the
 * BrowsingHistorySaveHistory provider and passes the result to newInstance, which calls the
 * presenter constructor. create wraps a provider in a new factory.
 */
package com.landatix.musicalstories.ui.instruments.watch;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstrumentsWatchPresenter_Factory implements Factory<InstrumentsWatchPresenter> {
  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public InstrumentsWatchPresenter_Factory(Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  @Override
  public InstrumentsWatchPresenter get() {
    // Builds a new presenter on every call. The factory keeps no instance.
    return newInstance(browsingHistorySaveProvider.get());
  }

  public static InstrumentsWatchPresenter_Factory create(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new InstrumentsWatchPresenter_Factory(browsingHistorySaveProvider);
  }

  public static InstrumentsWatchPresenter newInstance(
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new InstrumentsWatchPresenter(browsingHistorySave);
  }
}
