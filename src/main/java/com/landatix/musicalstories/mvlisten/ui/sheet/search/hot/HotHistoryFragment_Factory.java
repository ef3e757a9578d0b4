/*
 * Builds HotHistoryFragment instances for injection: get() creates a fragment with the no-argument
 * constructor and sets its presenter from the provider before returning it. newInstance makes a
 * bare fragment with no presenter set.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotHistoryFragment_Factory implements Factory<HotHistoryFragment> {
  private final Provider<HotHistoryPresenter> presenterProvider;

  public HotHistoryFragment_Factory(Provider<HotHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HotHistoryFragment get() {
    HotHistoryFragment instance = newInstance();
    // The presenter is in place before the fragment is returned, so it is present when the view
    // later calls it.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static HotHistoryFragment_Factory create(
      Provider<HotHistoryPresenter> presenterProvider) {
    return new HotHistoryFragment_Factory(presenterProvider);
  }

  public static HotHistoryFragment newInstance() {
    return new HotHistoryFragment();
  }
}
