/*
 * Sets AudioActivity's injected history-saving use case. create wraps a provider, and
 * injectMembers draws one value from it per call and hands it to injectBrowsingHistorySave, which
 * writes the package-private field directly.
 */
package com.landatix.musicalstories.ui.video;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioActivity_MembersInjector implements MembersInjector<AudioActivity> {
  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public AudioActivity_MembersInjector(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  public static MembersInjector<AudioActivity> create(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new AudioActivity_MembersInjector(browsingHistorySaveProvider);
  }

  @Override
  public void injectMembers(AudioActivity instance) {
    // Each injection asks the provider again, so a recreated activity receives whatever the
    // provider returns at that time.
    injectBrowsingHistorySave(instance, browsingHistorySaveProvider.get());
  }

  public static void injectBrowsingHistorySave(AudioActivity instance,
      BrowsingHistorySaveHistory browsingHistorySave) {
    instance.browsingHistorySave = browsingHistorySave;
  }
}
