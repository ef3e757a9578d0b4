/*
 * Fills a RoleRecordFriendsListFragment's three injected fields from providers, asking each
 * provider for an instance on every injectMembers call. The presenter and navigator go through the
 * static methods of the PresenterFragment injector. The friend adapter is written straight into
 * the package-private mAdapter field.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleFriendAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordFriendsListFragment_MembersInjector implements MembersInjector<RoleRecordFriendsListFragment> {
  private final Provider<RoleRecordFriendsListPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleFriendAdapter> mAdapterProvider;

  public RoleRecordFriendsListFragment_MembersInjector(
      Provider<RoleRecordFriendsListPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<RoleFriendAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<RoleRecordFriendsListFragment> create(
      Provider<RoleRecordFriendsListPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<RoleFriendAdapter> mAdapterProvider) {
    return new RoleRecordFriendsListFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RoleRecordFriendsListFragment instance) {
    // Order is presenter, navigator, then adapter, each get() happening once per injected
    // fragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct assignment is possible because this class lives in the fragment's package.
   */
  public static void injectMAdapter(RoleRecordFriendsListFragment instance,
      RoleFriendAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
