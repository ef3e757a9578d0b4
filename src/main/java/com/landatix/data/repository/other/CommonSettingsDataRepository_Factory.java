/*
 * Provides CommonSettingsDataRepository to dependency injection from a provider of the settings
 * store factory and a provider of the mapper. The repository constructor is package-private, so
 * newInstance here, in the same package, is the public way to call it.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.CommonSettingsDataMapper;
import com.landatix.data.repository.other.datasource.common.CommonSettingsStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSettingsDataRepository_Factory implements Factory<CommonSettingsDataRepository> {
  private final Provider<CommonSettingsStoreFactory> settingsStoreFactoryProvider;

  private final Provider<CommonSettingsDataMapper> settingsDataMapperProvider;

  public CommonSettingsDataRepository_Factory(
      Provider<CommonSettingsStoreFactory> settingsStoreFactoryProvider,
      Provider<CommonSettingsDataMapper> settingsDataMapperProvider) {
    this.settingsStoreFactoryProvider = settingsStoreFactoryProvider;
    this.settingsDataMapperProvider = settingsDataMapperProvider;
  }

  @Override
  public CommonSettingsDataRepository get() {
    // Returns a new repository on every call, because this class does not handle reuse of a single
    // instance. The store factory is resolved first.
    return newInstance(settingsStoreFactoryProvider.get(), settingsDataMapperProvider.get());
  }

  /**
   * Only keeps the providers; nothing is resolved until get().
   */
  public static CommonSettingsDataRepository_Factory create(
      Provider<CommonSettingsStoreFactory> settingsStoreFactoryProvider,
      Provider<CommonSettingsDataMapper> settingsDataMapperProvider) {
    return new CommonSettingsDataRepository_Factory(settingsStoreFactoryProvider, settingsDataMapperProvider);
  }

  public static CommonSettingsDataRepository newInstance(
      CommonSettingsStoreFactory settingsStoreFactory, CommonSettingsDataMapper settingsDataMapper) {
    return new CommonSettingsDataRepository(settingsStoreFactory, settingsDataMapper);
  }
}
