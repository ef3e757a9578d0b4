/*
 * Fills the injected fields of a RoleRecordPictureRoleDetailFragment from three providers. The
 * presenter and navigator go through the shared PresenterFragment_MembersInjector helpers, and a
 * RoleRecordPictureRoleDetailAdapter goes straight into the fragment's field. The providers are
 * only stored at construction and each is read once per injectMembers call, so a new fragment
 * instance gets whatever instances those providers hand out at that moment.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordPictureRoleDetailAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureRoleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordPictureRoleDetailFragment_MembersInjector
    implements MembersInjector<RoleRecordPictureRoleDetailFragment> {
  private final Provider<RoleRecordPictureRoleDetailPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleRecordPictureRoleDetailAdapter> mAdapterProvider;

  public RoleRecordPictureRoleDetailFragment_MembersInjector(
      Provider<RoleRecordPictureRoleDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordPictureRoleDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RoleRecordPictureRoleDetailFragment> create(
      Provider<RoleRecordPictureRoleDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordPictureRoleDetailAdapter> mAdapterProvider) {
    return new RoleRecordPictureRoleDetailFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RoleRecordPictureRoleDetailFragment instance) {
    // Sets the base-class presenter and navigator before the subclass adapter. Each get() supplies
    // whatever instance that provider's scope yields.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the fragment's mAdapter field directly, so that field has to stay non-private and
   * inside this package.
   */
  public static void injectMAdapter(RoleRecordPictureRoleDetailFragment instance,
      RoleRecordPictureRoleDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
