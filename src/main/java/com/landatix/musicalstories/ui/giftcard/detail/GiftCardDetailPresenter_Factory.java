/*
 * Dagger factory for GiftCardDetailPresenter. create wraps one provider for each constructor
 * argument. Each get() pulls a fresh use case and mapper from those providers and passes them
 * through newInstance to the constructor. Dependencies are therefore resolved when a presenter is
 * requested, not when the factory is built, and every get() returns a new presenter. No instance
 * is cached here.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import com.landatix.domain.interactor.GetThemeGiftCard;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardDetailPresenter_Factory implements Factory<GiftCardDetailPresenter> {
    private final Provider<GetThemeGiftCard> getThemeGiftCardProvider;

    /**
     * Read on every get(), paired with the use case provider above in constructor-argument order.
     */
    private final Provider<ThemeModelDataMapper> themeModelDataMapperProvider;

    public GiftCardDetailPresenter_Factory(Provider<GetThemeGiftCard> getThemeGiftCardProvider,
            Provider<ThemeModelDataMapper> themeModelDataMapperProvider) {
        this.getThemeGiftCardProvider = getThemeGiftCardProvider;
        this.themeModelDataMapperProvider = themeModelDataMapperProvider;
    }

    @Override
    public GiftCardDetailPresenter get() {
        return newInstance(getThemeGiftCardProvider.get(), themeModelDataMapperProvider.get());
    }

    public static GiftCardDetailPresenter_Factory create(Provider<GetThemeGiftCard> getThemeGiftCardProvider,
                                                          Provider<ThemeModelDataMapper> themeModelDataMapperProvider) {
        return new GiftCardDetailPresenter_Factory(getThemeGiftCardProvider, themeModelDataMapperProvider);
    }

    /**
     * Proxies {@link GiftCardDetailPresenter#GiftCardDetailPresenter(GetThemeGiftCard, ThemeModelDataMapper)}
     */
    public static GiftCardDetailPresenter newInstance(GetThemeGiftCard getThemeGiftCard, ThemeModelDataMapper themeModelDataMapper) {
        return new GiftCardDetailPresenter(getThemeGiftCard, themeModelDataMapper);
    }
}
