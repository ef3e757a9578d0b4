/*
 * Fills a GuLiYuListFragment's injected fields. injectMembers calls get once on each of the three
 * providers, hands the presenter and navigator to the base class's injector, and then sets adapter
 * through injectAdapter. The static create and injectAdapter let callers build the injector, or
 * set the field, without an existing instance.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuLiYuListFragment_MembersInjector implements MembersInjector<GuLiYuListFragment> {
  private final Provider<GuLiYuListPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GuLiYuAdapter> adapterProvider;

  public GuLiYuListFragment_MembersInjector(Provider<GuLiYuListPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<GuLiYuAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GuLiYuListFragment> create(
      Provider<GuLiYuListPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider,
      Provider<GuLiYuAdapter> adapterProvider) {
    return new GuLiYuListFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GuLiYuListFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs adapter not to be private.
   */
  public static void injectAdapter(GuLiYuListFragment instance, GuLiYuAdapter adapter) {
    instance.adapter = adapter;
  }
}
