/*
 * Sets the presenter on a SheetSearchFragment that already exists, reading a fresh value from the
 * provider on each call. It writes the same field as the factory does, through the base fragment's
 * injector, so it serves fragments the factory didn't build.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetSearchFragment_MembersInjector implements MembersInjector<SheetSearchFragment> {
  private final Provider<SheetSearchPresenter> presenterProvider;

  public SheetSearchFragment_MembersInjector(
      Provider<SheetSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SheetSearchFragment> create(
      Provider<SheetSearchPresenter> presenterProvider) {
    return new SheetSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SheetSearchFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
