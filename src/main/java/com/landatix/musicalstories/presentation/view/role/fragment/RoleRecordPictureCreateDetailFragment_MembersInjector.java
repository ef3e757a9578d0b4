/*
 * Fills the injected fields of a RoleRecordPictureCreateDetailFragment from three providers. The
 * presenter and navigator go through the shared PresenterFragment_MembersInjector helpers, and the
 * RoleRecordDetailSectionAdapter goes straight into the fragment's field. The create factory and
 * the constructor keep the providers in the same order, presenter, navigator, adapter, and
 * injectMembers reads each provider once per call.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordDetailSectionAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureCreateDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordPictureCreateDetailFragment_MembersInjector
    implements MembersInjector<RoleRecordPictureCreateDetailFragment> {
  private final Provider<RoleRecordPictureCreateDetailPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleRecordDetailSectionAdapter> mAdapterProvider;

  public RoleRecordPictureCreateDetailFragment_MembersInjector(
      Provider<RoleRecordPictureCreateDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordDetailSectionAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RoleRecordPictureCreateDetailFragment> create(
      Provider<RoleRecordPictureCreateDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordDetailSectionAdapter> mAdapterProvider) {
    return new RoleRecordPictureCreateDetailFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RoleRecordPictureCreateDetailFragment instance) {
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
  public static void injectMAdapter(RoleRecordPictureCreateDetailFragment instance,
      RoleRecordDetailSectionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
