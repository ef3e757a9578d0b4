/*
 * Builds DownloadDataRepository for dependency injection. get() resolves the store-factory and
 * mapper providers and passes them to newInstance, which calls the public constructor. The static
 * create() wraps two providers into a factory without resolving them.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.DownloadEntityDataMapper;
import com.landatix.data.repository.other.datasource.download.DownloadStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadDataRepository_Factory implements Factory<DownloadDataRepository> {
  /**
   * Resolved on every get(), so a provider that returns new objects gives each repository its own
   * store factory.
   */
  private final Provider<DownloadStoreFactory> downloadStoreFactoryProvider;

  private final Provider<DownloadEntityDataMapper> downloadEntityDataMapperProvider;

  public DownloadDataRepository_Factory(
      Provider<DownloadStoreFactory> downloadStoreFactoryProvider,
      Provider<DownloadEntityDataMapper> downloadEntityDataMapperProvider) {
    this.downloadStoreFactoryProvider = downloadStoreFactoryProvider;
    this.downloadEntityDataMapperProvider = downloadEntityDataMapperProvider;
  }

  @Override
  public DownloadDataRepository get() {
    // Each call yields a new repository with no caching, so reuse must come from whatever holds
    // this factory. Providers resolve in argument order.
    return newInstance(downloadStoreFactoryProvider.get(), downloadEntityDataMapperProvider.get());
  }

  public static DownloadDataRepository_Factory create(
      Provider<DownloadStoreFactory> downloadStoreFactoryProvider,
      Provider<DownloadEntityDataMapper> downloadEntityDataMapperProvider) {
    return new DownloadDataRepository_Factory(downloadStoreFactoryProvider, downloadEntityDataMapperProvider);
  }

  public static DownloadDataRepository newInstance(DownloadStoreFactory downloadStoreFactory,
      DownloadEntityDataMapper downloadEntityDataMapper) {
    return new DownloadDataRepository(downloadStoreFactory, downloadEntityDataMapper);
  }
}
