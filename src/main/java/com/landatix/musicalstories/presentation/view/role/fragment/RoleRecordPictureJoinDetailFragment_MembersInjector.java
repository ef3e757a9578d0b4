/*
 * Fills the injected fields of a RoleRecordPictureJoinDetailFragment from three providers. The
 * presenter and navigator go through the shared PresenterFragment_MembersInjector helpers, and a
 * RoleRecordDetailSectionAdapter goes straight into the fragment's field. The constructor only
 * stores the providers, and nothing is requested from them until injectMembers runs, at which
 * point each is read once.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordDetailSectionAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureJoinDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordPictureJoinDetailFragment_MembersInjector
    implements MembersInjector<RoleRecordPictureJoinDetailFragment> {
  private final Provider<RoleRecordPictureJoinDetailPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleRecordDetailSectionAdapter> mAdapterProvider;

  public RoleRecordPictureJoinDetailFragment_MembersInjector(
      Provider<RoleRecordPictureJoinDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordDetailSectionAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RoleRecordPictureJoinDetailFragment> create(
      Provider<RoleRecordPictureJoinDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordDetailSectionAdapter> mAdapterProvider) {
    return new RoleRecordPictureJoinDetailFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RoleRecordPictureJoinDetailFragment instance) {
    // Fills the base-class fields first and then the fragment's own adapter, calling get() once on
    // each provider.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the fragment's mAdapter field directly, so that field has to stay non-private and
   * inside this package.
   */
  public static void injectMAdapter(RoleRecordPictureJoinDetailFragment instance,
      RoleRecordDetailSectionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
