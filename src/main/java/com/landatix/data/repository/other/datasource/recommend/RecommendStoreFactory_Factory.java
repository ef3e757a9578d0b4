/*
 * Dagger factory that produces a RecommendStoreFactory from a cache provider. create only wraps
 * the provider. get pulls a cache from it on every call and hands it to newInstance, which calls
 * the package-private constructor.
 */
package com.landatix.data.repository.other.datasource.recommend;

import com.landatix.data.cache.other.RecommendCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 推荐
 */
public final class RecommendStoreFactory_Factory implements Factory<RecommendStoreFactory> {
  private final Provider<RecommendCache> recommendCacheProvider;

  public RecommendStoreFactory_Factory(Provider<RecommendCache> recommendCacheProvider) {  
    this.recommendCacheProvider = recommendCacheProvider;
  }

  @Override
  public RecommendStoreFactory get() {  
    // This method does no caching of its own, so each call builds a new RecommendStoreFactory
    // around whatever cache the provider returns.
    return newInstance(recommendCacheProvider.get());
  }

  public static RecommendStoreFactory_Factory create(Provider<RecommendCache> recommendCacheProvider) {  
    return new RecommendStoreFactory_Factory(recommendCacheProvider);
  }

  /** Proxies {@link RecommendStoreFactory#RecommendStoreFactory(RecommendCache)}. */
  public static RecommendStoreFactory newInstance(RecommendCache recommendCache) {  
    return new RecommendStoreFactory(recommendCache);
  }
}
