/*
 * Sets the presenter on a fragment that already exists. It delegates to the base fragment injector
 * with a presenter taken from the provider on each call.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendSheetMusicListFragment_MembersInjector
    implements MembersInjector<RecommendSheetMusicListFragment> {
  private final Provider<RecommendSheetMusicListPresenter> presenterProvider;

  public RecommendSheetMusicListFragment_MembersInjector(
      Provider<RecommendSheetMusicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendSheetMusicListFragment> create(
      Provider<RecommendSheetMusicListPresenter> presenterProvider) {
    return new RecommendSheetMusicListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendSheetMusicListFragment instance) {
    // This is the same injection step that the factory's get applies to a fresh instance.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
