/*
 * Implements dagger's Factory for OtherInfoStoreFactory. It builds each instance from the
 * OtherInfoCache its provider currently supplies. create wraps the provider, and newInstance calls
 * the constructor with a resolved cache.
 */
package com.landatix.data.repository.other.datasource.other;

import com.landatix.data.cache.other.OtherInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherInfoStoreFactory_Factory implements Factory<OtherInfoStoreFactory> {
  private final Provider<OtherInfoCache> otherInfoCacheProvider;

  public OtherInfoStoreFactory_Factory(Provider<OtherInfoCache> otherInfoCacheProvider) {
    this.otherInfoCacheProvider = otherInfoCacheProvider;
  }

  @Override
  public OtherInfoStoreFactory get() {
    // Every call resolves the provider again and builds a new OtherInfoStoreFactory. No instance
    // is kept here.
    return newInstance(otherInfoCacheProvider.get());
  }

  public static OtherInfoStoreFactory_Factory create(Provider<OtherInfoCache> otherInfoCacheProvider) {
    return new OtherInfoStoreFactory_Factory(otherInfoCacheProvider);
  }

  public static OtherInfoStoreFactory newInstance(OtherInfoCache otherInfoCache) {
    return new OtherInfoStoreFactory(otherInfoCache);
  }
}
