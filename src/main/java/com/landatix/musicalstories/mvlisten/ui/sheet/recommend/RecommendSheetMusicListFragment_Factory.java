/*
 * A Dagger factory that creates the fragment through its no-argument constructor and then sets its
 * presenter through the base fragment's member injector. Each get call asks the provider for a
 * presenter.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendSheetMusicListFragment_Factory implements Factory<RecommendSheetMusicListFragment> {
  private final Provider<RecommendSheetMusicListPresenter> presenterProvider;

  public RecommendSheetMusicListFragment_Factory(
      Provider<RecommendSheetMusicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendSheetMusicListFragment get() {
    // The constructor takes no arguments, so the presenter can only be injected after
    // construction.
    RecommendSheetMusicListFragment instance = newInstance();
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static RecommendSheetMusicListFragment_Factory create(
      Provider<RecommendSheetMusicListPresenter> presenterProvider) {
    return new RecommendSheetMusicListFragment_Factory(presenterProvider);
  }

  /**
   * This builds a bare fragment with no presenter set. get adds the presenter afterwards.
   */
  public static RecommendSheetMusicListFragment newInstance() {
    return new RecommendSheetMusicListFragment();
  }
}
