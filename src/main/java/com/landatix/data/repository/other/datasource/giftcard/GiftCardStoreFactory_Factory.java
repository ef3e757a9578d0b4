/*
 * Dagger Factory for GiftCardStoreFactory: get resolves a GiftCardCache from its provider and
 * passes it to newInstance; create wraps a provider, and newInstance builds the object directly.
 */
package com.landatix.data.repository.other.datasource.giftcard;

import com.landatix.data.cache.other.GiftCardCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardStoreFactory_Factory implements Factory<GiftCardStoreFactory> {
  private final Provider<GiftCardCache> giftCardCacheProvider;

  public GiftCardStoreFactory_Factory(Provider<GiftCardCache> giftCardCacheProvider) {
    this.giftCardCacheProvider = giftCardCacheProvider;
  }

  @Override
  public GiftCardStoreFactory get() {
    // Each get builds a new GiftCardStoreFactory; the provider decides whether the cache instance
    // is shared.
    return newInstance(giftCardCacheProvider.get());
  }

  public static GiftCardStoreFactory_Factory create(
      Provider<GiftCardCache> giftCardCacheProvider) {
    return new GiftCardStoreFactory_Factory(giftCardCacheProvider);
  }

  public static GiftCardStoreFactory newInstance(GiftCardCache giftCardCache) {
    return new GiftCardStoreFactory(giftCardCache);
  }
}
