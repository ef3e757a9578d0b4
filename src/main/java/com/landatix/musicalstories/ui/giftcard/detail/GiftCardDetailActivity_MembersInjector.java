/*
 * Dagger members injector for GiftCardDetailActivity. It holds one provider per injected field. On
 * injectMembers it takes a value from each provider and writes it straight into the activity's
 * package-visible fields. The static inject methods let each field be set on its own, which only
 * works while those fields stay non-private and in this package.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import com.landatix.domain.interactor.GetGiftCardThemeType;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.mapper.GiftCardThemeTypeModelDataMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardDetailActivity_MembersInjector implements MembersInjector<GiftCardDetailActivity> {
  private final Provider<GetStateListCloudUseCase> getPermissionsListCloudProvider;

  private final Provider<GetGiftCardThemeType> getGiftCardThemeTypeProvider;

  private final Provider<GiftCardThemeTypeModelDataMapper> giftCardThemeTypeModelDataMapperProvider;

  public GiftCardDetailActivity_MembersInjector(
      Provider<GetStateListCloudUseCase> getPermissionsListCloudProvider,
      Provider<GetGiftCardThemeType> getGiftCardThemeTypeProvider,
      Provider<GiftCardThemeTypeModelDataMapper> giftCardThemeTypeModelDataMapperProvider) {
    this.getPermissionsListCloudProvider = getPermissionsListCloudProvider;
    this.getGiftCardThemeTypeProvider = getGiftCardThemeTypeProvider;
    this.giftCardThemeTypeModelDataMapperProvider = giftCardThemeTypeModelDataMapperProvider;
  }

  /**
   * Static factory used by the component; equivalent to calling the constructor.
   */
  public static MembersInjector<GiftCardDetailActivity> create(
      Provider<GetStateListCloudUseCase> getPermissionsListCloudProvider,
      Provider<GetGiftCardThemeType> getGiftCardThemeTypeProvider,
      Provider<GiftCardThemeTypeModelDataMapper> giftCardThemeTypeModelDataMapperProvider) {
    return new GiftCardDetailActivity_MembersInjector(getPermissionsListCloudProvider, getGiftCardThemeTypeProvider, giftCardThemeTypeModelDataMapperProvider);
  }

  @Override
  public void injectMembers(GiftCardDetailActivity instance) {
    // Each provider is asked once per injection, in the order state use case, theme-type use case,
    // mapper. Whether instances are shared depends on the providers' scopes.
    injectGetPermissionsListCloud(instance, getPermissionsListCloudProvider.get());
    injectGetGiftCardThemeType(instance, getGiftCardThemeTypeProvider.get());
    injectGiftCardThemeTypeModelDataMapper(instance, giftCardThemeTypeModelDataMapperProvider.get());
  }

  public static void injectGetPermissionsListCloud(GiftCardDetailActivity instance,
      GetStateListCloudUseCase getPermissionsListCloud) {
    // Direct field write, possible because the target field is package-private.
    instance.getPermissionsListCloud = getPermissionsListCloud;
  }

  public static void injectGetGiftCardThemeType(GiftCardDetailActivity instance,
      GetGiftCardThemeType getGiftCardThemeType) {
    instance.getGiftCardThemeType = getGiftCardThemeType;
  }

  public static void injectGiftCardThemeTypeModelDataMapper(GiftCardDetailActivity instance,
      GiftCardThemeTypeModelDataMapper giftCardThemeTypeModelDataMapper) {
    instance.giftCardThemeTypeModelDataMapper = giftCardThemeTypeModelDataMapper;
  }
}
