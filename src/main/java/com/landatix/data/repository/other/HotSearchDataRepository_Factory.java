/*
 * Builds HotSearchDataRepository for dependency injection. get() resolves the store-factory and
 * mapper providers and hands both to newInstance, which calls the constructor. create() stores the
 * two providers for later use and resolves nothing.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.HotSearchEntityDataMapper;
import com.landatix.data.repository.other.datasource.hotsearch.HotSearchStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchDataRepository_Factory implements Factory<HotSearchDataRepository> {
  /**
   * Read on each get(), and never cached here.
   */
  private final Provider<HotSearchStoreFactory> hotSearchStoreFactoryProvider;

  private final Provider<HotSearchEntityDataMapper> hotSearchEntityMapperProvider;

  public HotSearchDataRepository_Factory(
      Provider<HotSearchStoreFactory> hotSearchStoreFactoryProvider,
      Provider<HotSearchEntityDataMapper> hotSearchEntityMapperProvider) {
    this.hotSearchStoreFactoryProvider = hotSearchStoreFactoryProvider;
    this.hotSearchEntityMapperProvider = hotSearchEntityMapperProvider;
  }

  @Override
  public HotSearchDataRepository get() {
    // Every call returns a new repository, so reusing one instance is up to the holder of this
    // factory. The store factory is resolved first.
    return newInstance(hotSearchStoreFactoryProvider.get(), hotSearchEntityMapperProvider.get());
  }

  public static HotSearchDataRepository_Factory create(
      Provider<HotSearchStoreFactory> hotSearchStoreFactoryProvider,
      Provider<HotSearchEntityDataMapper> hotSearchEntityMapperProvider) {
    return new HotSearchDataRepository_Factory(hotSearchStoreFactoryProvider, hotSearchEntityMapperProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies.
   */
  public static HotSearchDataRepository newInstance(HotSearchStoreFactory hotSearchStoreFactory,
      HotSearchEntityDataMapper hotSearchEntityMapper) {
    return new HotSearchDataRepository(hotSearchStoreFactory, hotSearchEntityMapper);
  }
}
