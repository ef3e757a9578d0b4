/*
 * Fills the three injected fields of a RoleRecordContactFragment from providers. The presenter and
 * navigator are set through the static methods of the PresenterFragment injector, and the history
 * adapter by writing the field directly. Each injectMembers call asks every provider for an
 * instance.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordContactHistoryAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordContactFragment_MembersInjector implements MembersInjector<RoleRecordContactFragment> {
  private final Provider<RoleRecordContactPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleRecordContactHistoryAdapter> mAdapterProvider;

  /**
   * Keeps the three providers; nothing is fetched from them until injectMembers runs.
   */
  public RoleRecordContactFragment_MembersInjector(
      Provider<RoleRecordContactPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordContactHistoryAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RoleRecordContactFragment> create(
      Provider<RoleRecordContactPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordContactHistoryAdapter> mAdapterProvider) {
    return new RoleRecordContactFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RoleRecordContactFragment instance) {
    // Order is presenter, navigator, then adapter, each taken from its provider for this fragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the adapter straight to the field, which works because mAdapter is package-private and
   * this class shares the fragment's package.
   */
  public static void injectMAdapter(RoleRecordContactFragment instance,
      RoleRecordContactHistoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
