/*
 * Fills the injected fields of a SearchFragment from three providers. The presenter and navigator
 * go through the parent fragment's injector, and the history adapter is set directly. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.landatix.musicalstories.ui.search;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchHistoryAdapter> mAdapterProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchHistoryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<SearchHistoryAdapter> mAdapterProvider) {
    return new SearchFragment_MembersInjector(
        mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    // The adapter is set after the inherited fields; the fragment reads all three only after
    // onCreate has finished.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter in SearchFragment has to stay non-private for this
   * same-package class to reach it.
   */
  public static void injectMAdapter(SearchFragment instance, SearchHistoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
