/*
 * Dagger factory for RecognitionCacheImpl, whose only dependency is a VersionCache provider.
 */
package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionCacheImpl_Factory implements Factory<RecognitionCacheImpl> {
  private final Provider<VersionCache> versionCacheProvider;

  public RecognitionCacheImpl_Factory(Provider<VersionCache> versionCacheProvider) {
    this.versionCacheProvider = versionCacheProvider;
  }

  /**
   * Each call reads the provider once and builds a new instance; nothing is kept here.
   */
  @Override
  public RecognitionCacheImpl get() {
    return newInstance(versionCacheProvider.get());
  }

  public static RecognitionCacheImpl_Factory create(Provider<VersionCache> versionCacheProvider) {
    return new RecognitionCacheImpl_Factory(versionCacheProvider);
  }

  /**
   * Constructs directly from a ready VersionCache; get delegates here.
   */
  public static RecognitionCacheImpl newInstance(VersionCache versionCache) {
    return new RecognitionCacheImpl(versionCache);
  }
}
