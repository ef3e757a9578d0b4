/*
 * Fills a RoleRecordProjectListFragment's injected fields from three providers. The presenter and
 * navigator go through PresenterFragment_MembersInjector's static setters, and the adapter goes
 * through injectMAdapter here. Each injectMembers call invokes get() on every provider, so whether
 * instances are shared depends on the providers.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordListAdapter;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRecordProjectListFragment_MembersInjector implements MembersInjector<RoleRecordProjectListFragment> {
  private final Provider<RoleRecordListPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RoleRecordListAdapter> mAdapterProvider;

  public RoleRecordProjectListFragment_MembersInjector(
      Provider<RoleRecordListPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(RoleRecordProjectListFragment instance) {
    // The order of the three calls is presenter, then navigator, then adapter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static factory that returns the same injector the constructor would build.
   */
  public static MembersInjector<RoleRecordProjectListFragment> create(
      Provider<RoleRecordListPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<RoleRecordListAdapter> mAdapterProvider) {
    return new RoleRecordProjectListFragment_MembersInjector(
        mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  /**
   * Assigns the field directly, which works only because mAdapter is package-private and this
   * class is in the same package.
   */
  public static void injectMAdapter(RoleRecordProjectListFragment instance, RoleRecordListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
