/*
 * Dagger factory for ThemeDataRepository. It keeps Providers for the store factory and the mapper,
 * and each get() resolves both and passes them through newInstance to the repository constructor.
 * It does not cache the result, so every get() yields a new repository.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.ThemeEntityDataMapper;
import com.landatix.data.repository.other.datasource.theme.ThemeStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeDataRepository_Factory implements Factory<ThemeDataRepository> {
    private final Provider<ThemeStoreFactory> themeStoreFactoryProvider;

    private final Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider;

    public ThemeDataRepository_Factory(Provider<ThemeStoreFactory> themeStoreFactoryProvider,
                                       Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider) {
        this.themeStoreFactoryProvider = themeStoreFactoryProvider;
        this.themeEntityDataMapperProvider = themeEntityDataMapperProvider;
    }

    @Override
    public ThemeDataRepository get() {
        // Arguments are matched by position to ThemeDataRepository's constructor, store factory
        // first and mapper second. A change there must be mirrored here, in create and in
        // newInstance.
        return newInstance(themeStoreFactoryProvider.get(), themeEntityDataMapperProvider.get());
    }

    public static ThemeDataRepository_Factory create(Provider<ThemeStoreFactory> themeStoreFactoryProvider,
                                                     Provider<ThemeEntityDataMapper> themeEntityDataMapperProvider) {
        return new ThemeDataRepository_Factory(themeStoreFactoryProvider, themeEntityDataMapperProvider);
    }

    public static ThemeDataRepository newInstance(ThemeStoreFactory themeStoreFactory,
                                                  ThemeEntityDataMapper themeEntityDataMapper) {
        return new ThemeDataRepository(themeStoreFactory, themeEntityDataMapper);
    }
}
