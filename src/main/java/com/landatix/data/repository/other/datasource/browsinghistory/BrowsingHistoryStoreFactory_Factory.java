/*
 * Dagger Factory for BrowsingHistoryStoreFactory: get pulls a cache from its provider and passes
 * it to newInstance, while the static create and newInstance let a component obtain this factory
 * or build the object directly.
 */
package com.landatix.data.repository.other.datasource.browsinghistory;

import com.landatix.data.cache.other.BrowsingHistoryCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistoryStoreFactory_Factory implements Factory<BrowsingHistoryStoreFactory> {
  private final Provider<BrowsingHistoryCache> historyCacheProvider;

  public BrowsingHistoryStoreFactory_Factory(Provider<BrowsingHistoryCache> historyCacheProvider) {
    this.historyCacheProvider = historyCacheProvider;
  }

  @Override
  public BrowsingHistoryStoreFactory get() {
    // The provider is queried and a new BrowsingHistoryStoreFactory is constructed on every call
    // to get.
    return newInstance(historyCacheProvider.get());
  }

  public static BrowsingHistoryStoreFactory_Factory create(
      Provider<BrowsingHistoryCache> historyCacheProvider) {
    return new BrowsingHistoryStoreFactory_Factory(historyCacheProvider);
  }

  public static BrowsingHistoryStoreFactory newInstance(BrowsingHistoryCache historyCache) {
    return new BrowsingHistoryStoreFactory(historyCache);
  }
}
