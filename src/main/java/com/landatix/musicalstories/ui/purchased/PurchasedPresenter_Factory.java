/*
 * Dagger factory that builds PurchasedPresenter instances from providers of the purchased-themes
 * use case and the theme mapper.
 */
package com.landatix.musicalstories.ui.purchased;

import com.landatix.domain.interactor.GetThemePurchased;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedPresenter_Factory implements Factory<PurchasedPresenter> {
  private final Provider<GetThemePurchased> getThemePurchasedProvider;

  private final Provider<ThemeModelDataMapper> themeModelDataMapperProvider;

  public PurchasedPresenter_Factory(Provider<GetThemePurchased> getThemePurchasedProvider,
      Provider<ThemeModelDataMapper> themeModelDataMapperProvider) {
    this.getThemePurchasedProvider = getThemePurchasedProvider;
    this.themeModelDataMapperProvider = themeModelDataMapperProvider;
  }

  @Override
  public PurchasedPresenter get() {
    // Every call fetches both dependencies again and constructs a new presenter; the factory holds
    // no instance of its own.
    return newInstance(getThemePurchasedProvider.get(), themeModelDataMapperProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get is called.
   */
  public static PurchasedPresenter_Factory create(
      Provider<GetThemePurchased> getThemePurchasedProvider,
      Provider<ThemeModelDataMapper> themeModelDataMapperProvider) {
    return new PurchasedPresenter_Factory(getThemePurchasedProvider, themeModelDataMapperProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through the providers.
   */
  public static PurchasedPresenter newInstance(GetThemePurchased getThemePurchased,
      ThemeModelDataMapper themeModelDataMapper) {
    return new PurchasedPresenter(getThemePurchased, themeModelDataMapper);
  }
}
