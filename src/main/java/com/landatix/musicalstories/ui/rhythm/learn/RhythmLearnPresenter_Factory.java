/*
 * Dagger factory for RhythmLearnPresenter. Each get() call asks the provider for a
 * BrowsingHistorySaveHistory and builds a new presenter through newInstance. create wraps a
 * provider in a factory, and newInstance builds a presenter directly from a use case that is
 * already resolved.
 */
package com.landatix.musicalstories.ui.rhythm.learn;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RhythmLearnPresenter_Factory implements Factory<RhythmLearnPresenter> {
  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public RhythmLearnPresenter_Factory(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  @Override
  public RhythmLearnPresenter get() {
    return newInstance(browsingHistorySaveProvider.get());
  }

  public static RhythmLearnPresenter_Factory create(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new RhythmLearnPresenter_Factory(browsingHistorySaveProvider);
  }

  public static RhythmLearnPresenter newInstance(
      BrowsingHistorySaveHistory browsingHistorySave) {
    return new RhythmLearnPresenter(browsingHistorySave);
  }
}
