/*
 * Dagger factory for ShareStoreFactory. get asks the provider for a ShareCache and builds a new
 * ShareStoreFactory through newInstance on every call. The @Singleton scope on ShareStoreFactory
 * comes from the component caching this result. create wraps a provider, and newInstance builds
 * directly from a cache.
 */
package com.landatix.data.repository.other.datasource.share;

import com.landatix.data.cache.other.ShareCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareStoreFactory_Factory
    implements Factory<ShareStoreFactory> {
  private final Provider<ShareCache> shareCacheProvider;

  public ShareStoreFactory_Factory(
      Provider<ShareCache> shareCacheProvider) {
    this.shareCacheProvider = shareCacheProvider;
  }

  @Override
  public ShareStoreFactory get() {
    return newInstance(shareCacheProvider.get());
  }

  public static ShareStoreFactory_Factory create(
      Provider<ShareCache> shareCacheProvider) {
    return new ShareStoreFactory_Factory(shareCacheProvider);
  }

  public static ShareStoreFactory newInstance(ShareCache shareCache) {
    return new ShareStoreFactory(shareCache);
  }
}
