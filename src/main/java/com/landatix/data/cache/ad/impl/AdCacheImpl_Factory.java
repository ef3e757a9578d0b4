/*
 * Builds AdCacheImpl instances for dependency injection, holding a Provider for VersionCache and
 * resolving it only when get is called.
 */
package com.landatix.data.cache.ad.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdCacheImpl_Factory implements Factory<AdCacheImpl> {
  private final Provider<VersionCache> versionCacheProvider;

  public AdCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
    this.versionCacheProvider = versionCacheProvider;
  }

  @Override
  public AdCacheImpl get() {
    // Each get call asks the provider again and builds a new AdCacheImpl; any reuse depends on the
    // surrounding scope.
    return newInstance(versionCacheProvider.get());
  }

  public static AdCacheImpl_Factory create(Provider<VersionCache> versionCacheProvider) {
    return new AdCacheImpl_Factory(versionCacheProvider);
  }

  public static AdCacheImpl newInstance(VersionCache versionCache) {
    return new AdCacheImpl(versionCache);
  }
}
