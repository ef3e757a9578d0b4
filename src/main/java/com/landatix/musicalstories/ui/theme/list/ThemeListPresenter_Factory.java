/*
 * Dagger factory for ThemeListPresenter. It holds providers for the list use case, the share use
 * case and the mapper. get() pulls one value from each provider and passes them in constructor
 * order to newInstance. create() wraps the providers in a factory, and the static newInstance
 * builds a presenter from ready values. Nothing is cached, so each get() produces a new presenter
 * with freshly resolved dependencies.
 */
package com.landatix.musicalstories.ui.theme.list;

import com.landatix.domain.interactor.GetThemeListByType;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeListPresenter_Factory implements Factory<ThemeListPresenter> {

    private final Provider<GetThemeListByType> getThemeListByTypeProvider;
    private final Provider<PostShare> mPostShareProvider;
    private final Provider<ThemeModelDataMapper> themeModelDataMapperProvider;


    public ThemeListPresenter_Factory(
            Provider<GetThemeListByType> getThemeListByTypeProvider,
            Provider<PostShare> mPostShareProvider,
            Provider<ThemeModelDataMapper> themeModelDataMapperProvider) {
        this.getThemeListByTypeProvider = getThemeListByTypeProvider;
        this.mPostShareProvider = mPostShareProvider;
        this.themeModelDataMapperProvider = themeModelDataMapperProvider;
    }

    @Override
    public ThemeListPresenter get() {
        // All three providers are resolved again on every call before the presenter is
        // constructed.
        return newInstance(
                getThemeListByTypeProvider.get(),
                mPostShareProvider.get(),
                themeModelDataMapperProvider.get());
    }

    public static ThemeListPresenter_Factory create(
            Provider<GetThemeListByType> getThemeListByTypeProvider,
            Provider<PostShare> mPostShareProvider,
            Provider<ThemeModelDataMapper> themeModelDataMapperProvider) {
        return new ThemeListPresenter_Factory(
                getThemeListByTypeProvider,
                mPostShareProvider,
                themeModelDataMapperProvider);
    }

    public static ThemeListPresenter newInstance(
            GetThemeListByType getThemeListByType,
            PostShare postShare,
            ThemeModelDataMapper themeModelDataMapper) {
        return new ThemeListPresenter(
                getThemeListByType,
                postShare,
                themeModelDataMapper);
    }
}
