/*
 * Builds a SheetSearchFragment for Dagger. The fragment is created through its no-argument
 * constructor, and then a presenter taken from the provider is set on it through the base
 * fragment's injector. Whether that presenter is shared or new on each call depends on how the
 * provider is scoped.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.result;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetSearchFragment_Factory implements Factory<SheetSearchFragment> {
  private final Provider<SheetSearchPresenter> presenterProvider;

  public SheetSearchFragment_Factory(Provider<SheetSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SheetSearchFragment get() {
    SheetSearchFragment instance = newInstance();
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static SheetSearchFragment_Factory create(Provider<SheetSearchPresenter> presenterProvider) {
    return new SheetSearchFragment_Factory(presenterProvider);
  }

  public static SheetSearchFragment newInstance() {
    return new SheetSearchFragment();
  }
}
