/*
 * Dagger Factory for DownloadStoreFactory: get obtains a DownloadCache from its provider and calls
 * newInstance, and the static create and newInstance let a component obtain this factory or build
 * the object directly.
 */
package com.landatix.data.repository.other.datasource.download;

import com.landatix.data.cache.other.DownloadCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadStoreFactory_Factory implements Factory<DownloadStoreFactory> {
  private final Provider<DownloadCache> downloadCacheProvider;

  public DownloadStoreFactory_Factory(Provider<DownloadCache> downloadCacheProvider) {
    this.downloadCacheProvider = downloadCacheProvider;
  }

  @Override
  public DownloadStoreFactory get() {
    // Nothing is cached here; each get constructs a new DownloadStoreFactory.
    return newInstance(downloadCacheProvider.get());
  }

  public static DownloadStoreFactory_Factory create(Provider<DownloadCache> downloadCacheProvider) {
    return new DownloadStoreFactory_Factory(downloadCacheProvider);
  }

  public static DownloadStoreFactory newInstance(DownloadCache downloadCache) {
    return new DownloadStoreFactory(downloadCache);
  }
}
