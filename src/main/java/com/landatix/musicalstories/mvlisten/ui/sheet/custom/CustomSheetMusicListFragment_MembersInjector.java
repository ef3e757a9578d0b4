/*
 * Member injector that sets the presenter on an existing fragment through the base MVP fragment's
 * injector, taking a value from presenterProvider on each injectMembers call.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomSheetMusicListFragment_MembersInjector implements MembersInjector<CustomSheetMusicListFragment> {
  private final Provider<CustomSheetMusicListPresenter> presenterProvider;

  public CustomSheetMusicListFragment_MembersInjector(
      Provider<CustomSheetMusicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomSheetMusicListFragment> create(
      Provider<CustomSheetMusicListPresenter> presenterProvider) {
    return new CustomSheetMusicListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomSheetMusicListFragment instance) {
    // This is the same call the factory makes, so a fragment gets its presenter the same way
    // whether it is built by the factory or injected afterwards.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
