/*
 * Dagger Factory that builds ShareCodeStoreFactory from a Provider of ShareCodeCache. It reaches
 * the package-private constructor through the static newInstance, and create only wraps the
 * provider.
 */
package com.landatix.data.repository.other.datasource.sharecode;

import com.landatix.data.cache.other.ShareCodeCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCodeStoreFactory_Factory implements Factory<ShareCodeStoreFactory> {
  private final Provider<ShareCodeCache> shareCodeCacheProvider;

  public ShareCodeStoreFactory_Factory(Provider<ShareCodeCache> shareCodeCacheProvider) {
    this.shareCodeCacheProvider = shareCodeCacheProvider;
  }

  @Override
  public ShareCodeStoreFactory get() {
    // A cache is taken from the provider only here, and each call constructs a new
    // ShareCodeStoreFactory. This class holds no instance of its own.
    return newInstance(shareCodeCacheProvider.get());
  }

  public static ShareCodeStoreFactory_Factory create(Provider<ShareCodeCache> shareCodeCacheProvider) {
    return new ShareCodeStoreFactory_Factory(shareCodeCacheProvider);
  }

  /**
   * This lets code in the same package build the factory from a cache it already holds, without a
   * provider.
   */
  public static ShareCodeStoreFactory newInstance(ShareCodeCache shareCodeCache) {
    return new ShareCodeStoreFactory(shareCodeCache);
  }
}
