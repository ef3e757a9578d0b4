/*
 * Supplies VideoActivity with its BrowsingHistorySaveHistory: injectMembers takes an instance from
 * the provider on each call and writes it into the activity's package-private field.
 */
package com.landatix.musicalstories.ui.video;

import com.landatix.domain.interactor.BrowsingHistorySaveHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider;

  public VideoActivity_MembersInjector(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    this.browsingHistorySaveProvider = browsingHistorySaveProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<BrowsingHistorySaveHistory> browsingHistorySaveProvider) {
    return new VideoActivity_MembersInjector(browsingHistorySaveProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    injectBrowsingHistorySave(instance, browsingHistorySaveProvider.get());
  }

  /**
   * Assigns the field directly, which works because this class shares VideoActivity's package and
   * the field is package-private.
   */
  public static void injectBrowsingHistorySave(VideoActivity instance,
      BrowsingHistorySaveHistory browsingHistorySave) {
    instance.browsingHistorySave = browsingHistorySave;
  }
}
