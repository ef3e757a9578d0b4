/*
 * Dagger Factory for ThemeCacheImpl that pulls a VersionCache from its Provider on each get call
 * and passes it to the constructor. Unlike the no-argument factories, create returns a new factory
 * on every call, each holding the given provider.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeCacheImpl_Factory implements Factory<ThemeCacheImpl> {
  /**
   * Because this is a Provider rather than an instance, the VersionCache is resolved at get time
   * instead of when the factory is built.
   */
  private final Provider<VersionCache> versionCacheProvider;

  public ThemeCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
    this.versionCacheProvider = versionCacheProvider;
  }

  @Override
  public ThemeCacheImpl get() {
    return newInstance(versionCacheProvider.get());
  }

  public static ThemeCacheImpl_Factory create(Provider<VersionCache> versionCacheProvider) {
    return new ThemeCacheImpl_Factory(versionCacheProvider);
  }

  public static ThemeCacheImpl newInstance(VersionCache versionCache) {
    return new ThemeCacheImpl(versionCache);
  }
}
