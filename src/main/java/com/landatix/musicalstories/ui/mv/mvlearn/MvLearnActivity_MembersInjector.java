/*
 * Sets MvLearnActivity's browsingHistorySave field from a Provider. injectMembers fetches one
 * instance per call and hands it to the static injectBrowsingHistorySave, which assigns the
 * package-visible field directly.
 */
package com.landatix.musicalstories.ui.mv.mvlearn;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvLearnActivity_MembersInjector implements MembersInjector<MvLearnActivity> {
  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public MvLearnActivity_MembersInjector(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  public static MembersInjector<MvLearnActivity> create(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new MvLearnActivity_MembersInjector(browsingHistorySaveProvider);
  }

  @Override
  public void injectMembers(MvLearnActivity instance) {
    injectBrowsingHistorySave(instance, browsingHistorySaveProvider.get());
  }

  /**
   * Writes the field directly, which is why browsingHistorySave in MvLearnActivity is not private.
   */
  public static void injectBrowsingHistorySave(MvLearnActivity instance,
      BrowsingHistorySaveHistory browsingHistorySave) {
    instance.browsingHistorySave = browsingHistorySave;
  }
}
