/*
 * Supplies BrowsingHistoryDataRepository to dependency injection by resolving a store-factory
 * provider and a mapper provider and handing the two values to the constructor through
 * newInstance. create() stores the providers only; construction waits for get().
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.BrowsingHistoryEntityDataMapper;
import com.landatix.data.repository.other.datasource.browsinghistory.BrowsingHistoryStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistoryDataRepository_Factory implements Factory<BrowsingHistoryDataRepository> {
  private final Provider<BrowsingHistoryStoreFactory> historyStoreFactoryProvider;

  private final Provider<BrowsingHistoryEntityDataMapper> historyEntityMapperProvider;

  public BrowsingHistoryDataRepository_Factory(
      Provider<BrowsingHistoryStoreFactory> historyStoreFactoryProvider,
      Provider<BrowsingHistoryEntityDataMapper> historyEntityMapperProvider) {
    this.historyStoreFactoryProvider = historyStoreFactoryProvider;
    this.historyEntityMapperProvider = historyEntityMapperProvider;
  }

  @Override
  public BrowsingHistoryDataRepository get() {
    // Each call resolves both providers anew and returns a new repository, with no caching here.
    // The store-factory provider is resolved before the mapper provider.
    return newInstance(historyStoreFactoryProvider.get(), historyEntityMapperProvider.get());
  }

  public static BrowsingHistoryDataRepository_Factory create(
      Provider<BrowsingHistoryStoreFactory> historyStoreFactoryProvider,
      Provider<BrowsingHistoryEntityDataMapper> historyEntityMapperProvider) {
    return new BrowsingHistoryDataRepository_Factory(historyStoreFactoryProvider, historyEntityMapperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a repository without providers.
   */
  public static BrowsingHistoryDataRepository newInstance(
      BrowsingHistoryStoreFactory historyStoreFactory,
      BrowsingHistoryEntityDataMapper historyEntityMapper) {
    return new BrowsingHistoryDataRepository(historyStoreFactory, historyEntityMapper);
  }
}
