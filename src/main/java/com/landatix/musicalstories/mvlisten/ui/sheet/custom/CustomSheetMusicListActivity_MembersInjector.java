/*
 * Member injector for the activity. It wraps the fragment provider in a DoubleCheck lazy, so the
 * activity's fragmentLazy creates the fragment on the first get() and returns that same instance
 * on every later call.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CustomSheetMusicListActivity_MembersInjector implements MembersInjector<CustomSheetMusicListActivity> {
  private final Provider<CustomSheetMusicListFragment> fragmentLazyProvider;

  public CustomSheetMusicListActivity_MembersInjector(
      Provider<CustomSheetMusicListFragment> fragmentLazyProvider) {
    this.fragmentLazyProvider = fragmentLazyProvider;
  }

  public static MembersInjector<CustomSheetMusicListActivity> create(
      Provider<CustomSheetMusicListFragment> fragmentLazyProvider) {
    return new CustomSheetMusicListActivity_MembersInjector(fragmentLazyProvider);
  }

  @Override
  public void injectMembers(CustomSheetMusicListActivity instance) {
    // A new lazy is made on each injectMembers call, so each activity instance gets its own
    // fragment.
    injectFragmentLazy(instance, DoubleCheck.lazy(fragmentLazyProvider));
  }

  public static void injectFragmentLazy(CustomSheetMusicListActivity instance,
      Lazy<CustomSheetMusicListFragment> fragmentLazy) {
    instance.fragmentLazy = fragmentLazy;
  }
}
