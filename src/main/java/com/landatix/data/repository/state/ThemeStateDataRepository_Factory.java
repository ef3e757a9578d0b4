/*
 * Builds ThemeStateDataRepository instances for Dagger from two providers. create wraps the
 * providers in a factory, get resolves both and passes them to newInstance, and newInstance calls
 * the package-private constructor directly.
 */
package com.landatix.data.repository.state;

import com.landatix.data.entity.mapper.state.ThemeStateEntityDataMapper;
import com.landatix.data.repository.state.datasource.theme.ThemeStateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStateDataRepository_Factory implements Factory<ThemeStateDataRepository> {
  private final Provider<ThemeStateStoreFactory> themeStateStoreFactoryProvider;

  private final Provider<ThemeStateEntityDataMapper> themeStateEntityDataMapperProvider;

  public ThemeStateDataRepository_Factory(
      Provider<ThemeStateStoreFactory> themeStateStoreFactoryProvider,
      Provider<ThemeStateEntityDataMapper> themeStateEntityDataMapperProvider) {
    this.themeStateStoreFactoryProvider = themeStateStoreFactoryProvider;
    this.themeStateEntityDataMapperProvider = themeStateEntityDataMapperProvider;
  }

  @Override
  public ThemeStateDataRepository get() {
    // Both providers are read on every call, so each get yields a new repository; this method does
    // not itself reuse an earlier instance.
    return newInstance(themeStateStoreFactoryProvider.get(), themeStateEntityDataMapperProvider.get());
  }

  public static ThemeStateDataRepository_Factory create(
      Provider<ThemeStateStoreFactory> themeStateStoreFactoryProvider,
      Provider<ThemeStateEntityDataMapper> themeStateEntityDataMapperProvider) {
    return new ThemeStateDataRepository_Factory(themeStateStoreFactoryProvider, themeStateEntityDataMapperProvider);
  }

  public static ThemeStateDataRepository newInstance(
      ThemeStateStoreFactory themeStateStoreFactory,
      ThemeStateEntityDataMapper themeStateDataMapper) {
    // Lets code outside this class reach the package-private constructor without going through
    // providers.
    return new ThemeStateDataRepository(themeStateStoreFactory, themeStateDataMapper);
  }
}
