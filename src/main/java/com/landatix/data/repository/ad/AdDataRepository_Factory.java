/*
 * Builds AdDataRepository instances for dependency injection from two providers, resolving the
 * store factory and the mapper only when an instance is requested.
 */
package com.landatix.data.repository.ad;

import com.landatix.data.entity.mapper.AdEntityDataMapper;
import com.landatix.data.repository.ad.datasource.AdStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDataRepository_Factory implements Factory<AdDataRepository> {
  private final Provider<AdStoreFactory> adStoreFactoryProvider;

  private final Provider<AdEntityDataMapper> adEntityDataMapperProvider;

  public AdDataRepository_Factory(Provider<AdStoreFactory> adStoreFactoryProvider,
      Provider<AdEntityDataMapper> adEntityDataMapperProvider) {
    this.adStoreFactoryProvider = adStoreFactoryProvider;
    this.adEntityDataMapperProvider = adEntityDataMapperProvider;
  }

  /**
   * Each call pulls fresh values from both providers and constructs a new repository; this method
   * itself caches nothing.
   */
  @Override
  public AdDataRepository get() {
    return newInstance(adStoreFactoryProvider.get(), adEntityDataMapperProvider.get());
  }

  public static AdDataRepository_Factory create(Provider<AdStoreFactory> adStoreFactoryProvider,
      Provider<AdEntityDataMapper> adEntityDataMapperProvider) {
    return new AdDataRepository_Factory(adStoreFactoryProvider, adEntityDataMapperProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, bypassing the providers;
   * get() delegates here.
   */
  public static AdDataRepository newInstance(AdStoreFactory adStoreFactory,
      AdEntityDataMapper adEntityDataMapper) {
    return new AdDataRepository(adStoreFactory, adEntityDataMapper);
  }
}
