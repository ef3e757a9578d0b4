/*
 * Fills SheetSearchActivity's two fragment fields, wrapping each Provider in DoubleCheck.lazy so
 * the provider is called at most once per field, on the first get(), with later calls returning
 * that instance. The static inject methods assign the fields directly, which works because they
 * are package-private.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search;

import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.HotHistoryFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.result.SheetSearchFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SheetSearchActivity_MembersInjector implements MembersInjector<SheetSearchActivity> {
  private final Provider<SheetSearchFragment> resultFragmentLazyProvider;

  private final Provider<HotHistoryFragment> hotHistoryFragmentLazyProvider;

  public SheetSearchActivity_MembersInjector(
      Provider<SheetSearchFragment> resultFragmentLazyProvider,
      Provider<HotHistoryFragment> hotHistoryFragmentLazyProvider) {
    this.resultFragmentLazyProvider = resultFragmentLazyProvider;
    this.hotHistoryFragmentLazyProvider = hotHistoryFragmentLazyProvider;
  }

  public static MembersInjector<SheetSearchActivity> create(
      Provider<SheetSearchFragment> resultFragmentLazyProvider,
      Provider<HotHistoryFragment> hotHistoryFragmentLazyProvider) {
    return new SheetSearchActivity_MembersInjector(
        resultFragmentLazyProvider, hotHistoryFragmentLazyProvider);
  }

  @Override
  public void injectMembers(SheetSearchActivity instance) {
    // Each call builds a new Lazy, so the caching holds per injected activity, not across
    // activities.
    injectResultFragmentLazy(instance, DoubleCheck.lazy(resultFragmentLazyProvider));
    injectHotHistoryFragmentLazy(instance, DoubleCheck.lazy(hotHistoryFragmentLazyProvider));
  }

  public static void injectResultFragmentLazy(SheetSearchActivity instance,
      Lazy<SheetSearchFragment> resultFragmentLazy) {
    instance.resultFragmentLazy = resultFragmentLazy;
  }

  public static void injectHotHistoryFragmentLazy(SheetSearchActivity instance,
      Lazy<HotHistoryFragment> hotHistoryFragmentLazy) {
    instance.hotHistoryFragmentLazy = hotHistoryFragmentLazy;
  }
}
