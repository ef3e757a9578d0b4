/*
 * Dagger factory for SearchStoreFactory. get fetches a SearchResultCache from the provider and
 * builds a new SearchStoreFactory through newInstance on every call. The @Singleton scope on
 * SearchStoreFactory is applied by the component, which caches what this factory returns. create
 * wraps a provider, and newInstance builds directly from a cache.
 */
package com.landatix.data.repository.other.datasource.search;

import com.landatix.data.cache.other.SearchResultCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStoreFactory_Factory
    implements Factory<SearchStoreFactory> {
  private final Provider<SearchResultCache> searchResultCacheProvider;

  public SearchStoreFactory_Factory(
      Provider<SearchResultCache> searchResultCacheProvider) {
    this.searchResultCacheProvider = searchResultCacheProvider;
  }

  @Override
  public SearchStoreFactory get() {
    // The provider is asked again on each get, so whether the cache is reused is up to the
    // provider's scoping.
    return newInstance(searchResultCacheProvider.get());
  }

  public static SearchStoreFactory_Factory create(
      Provider<SearchResultCache> searchResultCacheProvider) {
    return new SearchStoreFactory_Factory(searchResultCacheProvider);
  }

  public static SearchStoreFactory newInstance(
      SearchResultCache searchResultCache) {
    return new SearchStoreFactory(searchResultCache);
  }
}
