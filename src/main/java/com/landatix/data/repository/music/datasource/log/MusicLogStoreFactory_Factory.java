/*
 * Dagger factory for MusicLogStoreFactory. create wraps a MusicLogCache provider, and each get
 * takes a value from that provider and passes it to newInstance, so every get yields a new
 * MusicLogStoreFactory. newInstance builds one directly from a cache without a provider.
 */
package com.landatix.data.repository.music.datasource.log;

import com.landatix.data.cache.music.MusicLogCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicLogStoreFactory_Factory implements Factory<MusicLogStoreFactory> {
  private final Provider<MusicLogCache> musicLogCacheProvider;

  public MusicLogStoreFactory_Factory(Provider<MusicLogCache> musicLogCacheProvider) {
    this.musicLogCacheProvider = musicLogCacheProvider;
  }

  @Override
  public MusicLogStoreFactory get() {
    return newInstance(musicLogCacheProvider.get());
  }

  public static MusicLogStoreFactory_Factory create(
      Provider<MusicLogCache> musicLogCacheProvider) {
    return new MusicLogStoreFactory_Factory(musicLogCacheProvider);
  }

  public static MusicLogStoreFactory newInstance(MusicLogCache musicLogCache) {
    return new MusicLogStoreFactory(musicLogCache);
  }
}
