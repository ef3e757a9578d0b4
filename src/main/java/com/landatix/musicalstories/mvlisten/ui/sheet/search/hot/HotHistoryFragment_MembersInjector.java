/*
 * Sets the presenter field on an existing HotHistoryFragment, taking a value from the provider on
 * every injectMembers call and storing it through the base fragment's injector.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import com.landatix.base.ui.fragment.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotHistoryFragment_MembersInjector implements MembersInjector<HotHistoryFragment> {
  private final Provider<HotHistoryPresenter> presenterProvider;

  public HotHistoryFragment_MembersInjector(Provider<HotHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotHistoryFragment> create(
      Provider<HotHistoryPresenter> presenterProvider) {
    return new HotHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HotHistoryFragment instance) {
    // Replaces any presenter the fragment already held.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
