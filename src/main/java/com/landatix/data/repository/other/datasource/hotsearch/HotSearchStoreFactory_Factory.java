/*
 * Dagger Factory for HotSearchStoreFactory that holds one HotSearchCache provider. get reads the
 * provider each time and builds a new HotSearchStoreFactory from it. create wraps a provider, and
 * newInstance builds directly from a cache value.
 */
package com.landatix.data.repository.other.datasource.hotsearch;

import com.landatix.data.cache.other.HotSearchCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSearchStoreFactory_Factory implements Factory<HotSearchStoreFactory> {
  private final Provider<HotSearchCache> hotSearchCacheProvider;

  public HotSearchStoreFactory_Factory(Provider<HotSearchCache> hotSearchCacheProvider) {
    this.hotSearchCacheProvider = hotSearchCacheProvider;
  }

  @Override
  public HotSearchStoreFactory get() {
    // Makes a new instance on every call; any single shared instance has to come from the
    // component that uses this factory.
    return newInstance(hotSearchCacheProvider.get());
  }

  public static HotSearchStoreFactory_Factory create(Provider<HotSearchCache> hotSearchCacheProvider) {
    return new HotSearchStoreFactory_Factory(hotSearchCacheProvider);
  }

  public static HotSearchStoreFactory newInstance(HotSearchCache hotSearchCache) {
    return new HotSearchStoreFactory(hotSearchCache);
  }
}
