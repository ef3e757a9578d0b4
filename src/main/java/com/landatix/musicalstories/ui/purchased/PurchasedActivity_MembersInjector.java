/*
 * Fills the two injected fields of PurchasedActivity from providers. injectMembers takes one value
 * from each provider and assigns it through the static helpers, which write the package-visible
 * fields directly. The helpers can also be called on their own with ready values.
 */
package com.landatix.musicalstories.ui.purchased;

import com.landatix.domain.interactor.GetThemeCount;
import com.landatix.musicalstories.mapper.ThemeCountModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedActivity_MembersInjector implements MembersInjector<PurchasedActivity> {
  private final Provider<GetThemeCount> mGetThemeCountProvider;

  private final Provider<ThemeCountModelDataMapper> themeCountModelDataMapperProvider;

  public PurchasedActivity_MembersInjector(Provider<GetThemeCount> mGetThemeCountProvider,
      Provider<ThemeCountModelDataMapper> themeCountModelDataMapperProvider) {
    this.mGetThemeCountProvider = mGetThemeCountProvider;
    this.themeCountModelDataMapperProvider = themeCountModelDataMapperProvider;
  }

  /**
   * create only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PurchasedActivity> create(
      Provider<GetThemeCount> mGetThemeCountProvider,
      Provider<ThemeCountModelDataMapper> themeCountModelDataMapperProvider) {
    return new PurchasedActivity_MembersInjector(mGetThemeCountProvider, themeCountModelDataMapperProvider);
  }

  @Override
  public void injectMembers(PurchasedActivity instance) {
    // Each injection asks the providers again, so whether activities share instances depends on
    // how those providers are scoped.
    injectMGetThemeCount(instance, mGetThemeCountProvider.get());
    injectThemeCountModelDataMapper(instance, themeCountModelDataMapperProvider.get());
  }

  public static void injectMGetThemeCount(PurchasedActivity instance,
      GetThemeCount mGetThemeCount) {
    instance.mGetThemeCount = mGetThemeCount;
  }

  public static void injectThemeCountModelDataMapper(PurchasedActivity instance,
      ThemeCountModelDataMapper themeCountModelDataMapper) {
    instance.themeCountModelDataMapper = themeCountModelDataMapper;
  }
}
