/*
 * Dagger members injector for GiftCardDetailFragment. The presenter and navigator fields belong to
 * PresenterFragment, so they are set through that class's own injector, while the adapter field is
 * written here. Each injectMembers call takes one value from every provider, in the order
 * presenter, navigator, adapter.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import com.landatix.musicalstories.app.PresenterFragment_MembersInjector;
import com.landatix.musicalstories.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardDetailFragment_MembersInjector implements MembersInjector<GiftCardDetailFragment> {
  private final Provider<GiftCardDetailPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GiftCardDetailAdapter> mAdapterProvider;

  public GiftCardDetailFragment_MembersInjector(
      Provider<GiftCardDetailPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<GiftCardDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<GiftCardDetailFragment> create(
      Provider<GiftCardDetailPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider,
      Provider<GiftCardDetailAdapter> mAdapterProvider) {
    return new GiftCardDetailFragment_MembersInjector(mPresenterProvider, mNavigatorProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(GiftCardDetailFragment instance) {
    // These two fields are declared on PresenterFragment, so its generated static injectors set
    // them.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    PresenterFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(GiftCardDetailFragment instance,
      GiftCardDetailAdapter mAdapter) {
    // Direct write to the fragment's package-private adapter field.
    instance.mAdapter = mAdapter;
  }
}
