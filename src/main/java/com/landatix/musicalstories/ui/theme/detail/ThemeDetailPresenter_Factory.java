/*
 * Dagger factory that assembles a ThemeDetailPresenter from six providers, one per constructor
 * dependency. create() wraps the providers in a factory, and get() takes one value from each
 * provider and passes them to newInstance, which calls the injected constructor directly. Whether
 * a dependency is shared or rebuilt on each get() depends only on its provider. The factory itself
 * caches nothing, so every get() returns a new presenter.
 */
package com.landatix.musicalstories.ui.theme.detail;

import com.landatix.domain.interactor.GetTheme;
import com.landatix.domain.interactor.GetThemeResource;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.ThemeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeDetailPresenter_Factory implements Factory<ThemeDetailPresenter> {
    /**
     * The factory holds providers rather than values, so dependencies are resolved on each get()
     * call, not when the factory is built.
     */
    private final Provider<PostShare> mPostShareProvider;

    private final Provider<GetTheme> getThemeProvider;

    private final Provider<PostResourceReadRecord> postResourceReadRecordProvider;

    private final Provider<GetThemeResource> getThemeResourceProvider;

    private final Provider<ThemeModelDataMapper> themeModelDataMapperProvider;

    private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

    /**
     * Stores the providers in the same order as the presenter's constructor parameters; no
     * provider is called here.
     */
    public ThemeDetailPresenter_Factory(
            Provider<PostShare> mPostShareProvider,
            Provider<GetTheme> getThemeProvider,
            Provider<PostResourceReadRecord> postResourceReadRecordProvider,
            Provider<GetThemeResource> getThemeResourceProvider,
            Provider<ThemeModelDataMapper> themeModelDataMapperProvider,
            Provider<ResourceModelDataMapper> resourceModelDataMapperProvider) {
        this.mPostShareProvider = mPostShareProvider;
        this.getThemeProvider = getThemeProvider;
        this.postResourceReadRecordProvider = postResourceReadRecordProvider;
        this.getThemeResourceProvider = getThemeResourceProvider;
        this.themeModelDataMapperProvider = themeModelDataMapperProvider;
        this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
    }

    /**
     * Providers are queried in constructor order, so any side effects of their get() calls happen
     * in that order, once per presenter built.
     */
    @Override
    public ThemeDetailPresenter get() {
        return newInstance(
                mPostShareProvider.get(),
                getThemeProvider.get(),
                postResourceReadRecordProvider.get(),
                getThemeResourceProvider.get(),
                themeModelDataMapperProvider.get(),
                resourceModelDataMapperProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same providers in the same order.
     */
    public static ThemeDetailPresenter_Factory create(Provider<PostShare> mPostShareProvider,
                                                      Provider<GetTheme> getThemeProvider,
                                                      Provider<PostResourceReadRecord> postResourceReadRecordProvider,
                                                      Provider<GetThemeResource> getThemeResourceProvider,
                                                      Provider<ThemeModelDataMapper> themeModelDataMapperProvider,
                                                      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider) {
        return new ThemeDetailPresenter_Factory(
                mPostShareProvider,
                getThemeProvider,
                postResourceReadRecordProvider,
                getThemeResourceProvider,
                themeModelDataMapperProvider,
                resourceModelDataMapperProvider);
    }

    /**
     * Lets code that already holds all six dependencies build a presenter directly, without going
     * through providers.
     */
    public static ThemeDetailPresenter newInstance(PostShare postShare,
                                                   GetTheme getTheme,
                                                   PostResourceReadRecord postResourceReadRecord,
                                                   GetThemeResource getThemeResource,
                                                   ThemeModelDataMapper themeModelDataMapper,
                                                   ResourceModelDataMapper resourceModelDataMapper) {
        return new ThemeDetailPresenter(postShare,
                getTheme,
                postResourceReadRecord,
                getThemeResource,
                themeModelDataMapper,
                resourceModelDataMapper);
    }
}
