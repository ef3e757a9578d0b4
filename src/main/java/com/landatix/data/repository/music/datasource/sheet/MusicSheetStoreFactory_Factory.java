/*
 * Dagger factory for MusicSheetStoreFactory. create stores the two providers, and each get asks
 * both providers for their current values and passes them to newInstance. newInstance calls the
 * constructor with versionCache first, then musicSheetCache.
 */
package com.landatix.data.repository.music.datasource.sheet;

import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.cache.version.VersionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicSheetStoreFactory_Factory implements Factory<MusicSheetStoreFactory> {
  private final Provider<VersionCache> versionCacheProvider;

  private final Provider<MusicSheetCache> musicSheetCacheProvider;

  public MusicSheetStoreFactory_Factory(
      Provider<VersionCache> versionCacheProvider,
      Provider<MusicSheetCache> musicSheetCacheProvider) {
    this.versionCacheProvider = versionCacheProvider;
    this.musicSheetCacheProvider = musicSheetCacheProvider;
  }

  @Override
  public MusicSheetStoreFactory get() {
    // A new MusicSheetStoreFactory is built on every get; whether the caches themselves are shared
    // depends on the providers.
    return newInstance(versionCacheProvider.get(), musicSheetCacheProvider.get());
  }

  public static MusicSheetStoreFactory_Factory create(
      Provider<VersionCache> versionCacheProvider,
      Provider<MusicSheetCache> musicSheetCacheProvider) {
    return new MusicSheetStoreFactory_Factory(versionCacheProvider, musicSheetCacheProvider);
  }

  public static MusicSheetStoreFactory newInstance(
      VersionCache versionCache, MusicSheetCache musicSheetCache) {
    return new MusicSheetStoreFactory(versionCache, musicSheetCache);
  }
}
