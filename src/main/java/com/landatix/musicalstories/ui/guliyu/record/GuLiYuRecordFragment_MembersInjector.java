/*
 * Fills the fragment's injected fields from Dagger providers. The presenter and the navigator are
 * set through the parent fragment's injector, and the adapter is set directly.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuLiYuRecordFragment_MembersInjector implements MembersInjector<GuLiYuRecordFragment> {
  private final Provider<GuLiYuRecordPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GuLiYuRecordAdapter> adapterProvider;

  public GuLiYuRecordFragment_MembersInjector(
      Provider<GuLiYuRecordPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider,
      Provider<GuLiYuRecordAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GuLiYuRecordFragment> create(
      Provider<GuLiYuRecordPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider,
      Provider<GuLiYuRecordAdapter> adapterProvider) {
    return new GuLiYuRecordFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, adapterProvider);
  }

  @Override
  public void injectMembers(GuLiYuRecordFragment instance) {
    // Each call asks every provider for a value; whether that is a new object or a shared one
    // depends on how the provider is bound.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(GuLiYuRecordFragment instance,
      GuLiYuRecordAdapter adapter) {
    // The adapter field is package-private in the fragment, so this injector, being in the same
    // package, can assign it directly.
    instance.adapter = adapter;
  }
}
