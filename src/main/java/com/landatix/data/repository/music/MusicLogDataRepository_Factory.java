/*
 * Dagger factory for MusicLogDataRepository, holding one provider for the store factory and one
 * for each of the two log mappers. get() reads all three providers and hands the values to
 * newInstance. newInstance reaches the package-private constructor because it is in the same
 * package.
 */
package com.landatix.data.repository.music;

import com.landatix.data.entity.mapper.music.MusicLogEntityDataMapper;
import com.landatix.data.entity.mapper.music.MusicPartLogEntityDataMapper;
import com.landatix.data.repository.music.datasource.log.MusicLogStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicLogDataRepository_Factory implements Factory<MusicLogDataRepository> {
  /**
   * Provider for the store factory that the repository uses for every disk access.
   */
  private final Provider<MusicLogStoreFactory> musicLogStoreFactoryProvider;

  private final Provider<MusicPartLogEntityDataMapper> musicPartLogEntityDataMapperProvider;

  private final Provider<MusicLogEntityDataMapper> musicLogEntityDataMapperProvider;

  public MusicLogDataRepository_Factory(
      Provider<MusicLogStoreFactory> musicLogStoreFactoryProvider,
      Provider<MusicPartLogEntityDataMapper> musicPartLogEntityDataMapperProvider,
      Provider<MusicLogEntityDataMapper> musicLogEntityDataMapperProvider) {
    this.musicLogStoreFactoryProvider = musicLogStoreFactoryProvider;
    this.musicPartLogEntityDataMapperProvider = musicPartLogEntityDataMapperProvider;
    this.musicLogEntityDataMapperProvider = musicLogEntityDataMapperProvider;
  }

  @Override
  public MusicLogDataRepository get() {
    // Each call builds a new repository from fresh provider reads; this factory keeps no instance.
    return newInstance(musicLogStoreFactoryProvider.get(), musicPartLogEntityDataMapperProvider.get(), musicLogEntityDataMapperProvider.get());
  }

  public static MusicLogDataRepository_Factory create(
      Provider<MusicLogStoreFactory> musicLogStoreFactoryProvider,
      Provider<MusicPartLogEntityDataMapper> musicPartLogEntityDataMapperProvider,
      Provider<MusicLogEntityDataMapper> musicLogEntityDataMapperProvider) {
    // Only stores the providers; none is read until get() is called.
    return new MusicLogDataRepository_Factory(musicLogStoreFactoryProvider, musicPartLogEntityDataMapperProvider, musicLogEntityDataMapperProvider);
  }

  public static MusicLogDataRepository newInstance(MusicLogStoreFactory musicLogStoreFactory,
      MusicPartLogEntityDataMapper musicPartLogEntityDataMapper,
      MusicLogEntityDataMapper musicLogEntityDataMapper) {
    // Usable when the three dependencies already exist; get() and direct callers share this one
    // construction path.
    return new MusicLogDataRepository(musicLogStoreFactory, musicPartLogEntityDataMapper, musicLogEntityDataMapper);
  }
}
