/*
 * Supplies VersionDataRepository instances for dependency injection from providers of the version
 * store factory and the version entity mapper.
 */
package com.landatix.data.repository.app;

import com.landatix.data.entity.mapper.VersionEntityDataMapper;
import com.landatix.data.repository.app.datasource.version.VersionStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionDataRepository_Factory implements Factory<VersionDataRepository> {
  /**
   * Resolved only inside get(), so the store factory is looked up per requested repository rather
   * than at construction.
   */
  private final Provider<VersionStoreFactory> versionStoreFactoryProvider;

  private final Provider<VersionEntityDataMapper> versionEntityDataMapperProvider;

  public VersionDataRepository_Factory(Provider<VersionStoreFactory> versionStoreFactoryProvider,
      Provider<VersionEntityDataMapper> versionEntityDataMapperProvider) {
    this.versionStoreFactoryProvider = versionStoreFactoryProvider;
    this.versionEntityDataMapperProvider = versionEntityDataMapperProvider;
  }

  /**
   * Pulls one value from each provider and builds a new repository every time; this class holds no
   * instance of its own.
   */
  @Override
  public VersionDataRepository get() {
    return newInstance(versionStoreFactoryProvider.get(), versionEntityDataMapperProvider.get());
  }

  public static VersionDataRepository_Factory create(
      Provider<VersionStoreFactory> versionStoreFactoryProvider,
      Provider<VersionEntityDataMapper> versionEntityDataMapperProvider) {
    return new VersionDataRepository_Factory(versionStoreFactoryProvider, versionEntityDataMapperProvider);
  }

  /**
   * Builds directly from resolved dependencies; get() delegates here after querying the providers.
   */
  public static VersionDataRepository newInstance(VersionStoreFactory versionStoreFactory,
      VersionEntityDataMapper versionEntityDataMapper) {
    return new VersionDataRepository(versionStoreFactory, versionEntityDataMapper);
  }
}
