/*
 * Fills the injected fields of a RoleRecordFriendsSearchFragment from three providers. The
 * presenter and navigator are set through the static helpers in PresenterFragment_MembersInjector,
 * and the RoleFriendAdapter is set directly. Each injectMembers call asks every provider for one
 * instance, so whether instances are shared depends on how those providers are scoped.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleFriendAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordFriendsSearchFragment_MembersInjector
    implements MembersInjector<RoleRecordFriendsSearchFragment> {
  private final Provider<RoleRecordFriendsSearchPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleFriendAdapter> mAdapterProvider;

  public RoleRecordFriendsSearchFragment_MembersInjector(
      Provider<RoleRecordFriendsSearchPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<RoleFriendAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RoleRecordFriendsSearchFragment> create(
      Provider<RoleRecordFriendsSearchPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider, Provider<RoleFriendAdapter> mAdapterProvider) {
    return new RoleRecordFriendsSearchFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  /**
   * Sets the base-class fields first and then the fragment's own adapter, calling get() once on
   * each provider.
   */
  @Override
  public void injectMembers(RoleRecordFriendsSearchFragment instance) {
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's mAdapter must stay visible from this package and
   * must not be made private.
   */
  public static void injectMAdapter(RoleRecordFriendsSearchFragment instance,
      RoleFriendAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
