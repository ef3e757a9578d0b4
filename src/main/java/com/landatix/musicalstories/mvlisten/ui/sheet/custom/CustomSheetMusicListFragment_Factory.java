/*
 * Factory that builds the fragment with its no-argument constructor and then sets the presenter
 * from the provider, so every get() returns a new fragment carrying a presenter from
 * presenterProvider.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomSheetMusicListFragment_Factory implements Factory<CustomSheetMusicListFragment> {
  private final Provider<CustomSheetMusicListPresenter> presenterProvider;

  public CustomSheetMusicListFragment_Factory(
      Provider<CustomSheetMusicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomSheetMusicListFragment  get() {
   CustomSheetMusicListFragment  instance = newInstance();
    // The presenter is set after construction because BaseMvpFragment receives it as an injected
    // member, not as a constructor argument.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CustomSheetMusicListFragment_Factory create(
      Provider<CustomSheetMusicListPresenter> presenterProvider) {
    return new CustomSheetMusicListFragment_Factory(presenterProvider);
  }

  public static CustomSheetMusicListFragment newInstance() {
    return new CustomSheetMusicListFragment ();
  }
}
