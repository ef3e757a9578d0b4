/*
 * Dagger factory for MusicSheetDataRepository, which needs the sheet store factory plus four
 * mappers. It keeps one Provider per dependency. get() reads all five and passes them in
 * constructor order to newInstance. newInstance can call the package-private constructor because
 * it shares the package. create() only wraps the providers.
 */
package com.landatix.data.repository.music;

import com.landatix.data.entity.mapper.music.CustomSheetEntityDataMapper;
import com.landatix.data.entity.mapper.music.CustomSheetMusicEntityDataMapper;
import com.landatix.data.entity.mapper.music.RecommendSheetEntityDataMapper;
import com.landatix.data.entity.mapper.music.RecommendSheetMusicEntityDataMapper;
import com.landatix.data.repository.music.datasource.sheet.MusicSheetStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicSheetDataRepository_Factory implements Factory<MusicSheetDataRepository> {
  /**
   * Provider for the sheet store factory, the first constructor argument.
   */
  private final Provider<MusicSheetStoreFactory> musicSheetStoreFactoryProvider;

  /**
   * Provider for the custom sheet mapper, the second argument.
   */
  private final Provider<CustomSheetEntityDataMapper> customSheetEntityDataMapperProvider;

  /**
   * Provider for the custom sheet music mapper, the third argument.
   */
  private final Provider<CustomSheetMusicEntityDataMapper> customSheetMusicEntityDataMapperProvider;

  /**
   * Provider for the recommended sheet mapper, the fourth argument.
   */
  private final Provider<RecommendSheetEntityDataMapper> recommendSheetEntityDataMapperProvider;

  /**
   * Provider for the recommended sheet music mapper, the fifth argument.
   */
  private final Provider<RecommendSheetMusicEntityDataMapper> recommendSheetMusicEntityDataMapperProvider;

  public MusicSheetDataRepository_Factory(
      Provider<MusicSheetStoreFactory> musicSheetStoreFactoryProvider,
      Provider<CustomSheetEntityDataMapper> customSheetEntityDataMapperProvider,
      Provider<CustomSheetMusicEntityDataMapper> customSheetMusicEntityDataMapperProvider,
      Provider<RecommendSheetEntityDataMapper> recommendSheetEntityDataMapperProvider,
      Provider<RecommendSheetMusicEntityDataMapper> recommendSheetMusicEntityDataMapperProvider) {
    this.musicSheetStoreFactoryProvider = musicSheetStoreFactoryProvider;
    this.customSheetEntityDataMapperProvider = customSheetEntityDataMapperProvider;
    this.customSheetMusicEntityDataMapperProvider = customSheetMusicEntityDataMapperProvider;
    this.recommendSheetEntityDataMapperProvider = recommendSheetEntityDataMapperProvider;
    this.recommendSheetMusicEntityDataMapperProvider = recommendSheetMusicEntityDataMapperProvider;
  }

  @Override
  public MusicSheetDataRepository get() {
    // Every call reads all five providers again, in constructor order, and returns a new
    // repository; this factory keeps no instance.
    return newInstance(musicSheetStoreFactoryProvider.get(), customSheetEntityDataMapperProvider.get(), customSheetMusicEntityDataMapperProvider.get(), recommendSheetEntityDataMapperProvider.get(), recommendSheetMusicEntityDataMapperProvider.get());
  }

  public static MusicSheetDataRepository_Factory create(
      Provider<MusicSheetStoreFactory> musicSheetStoreFactoryProvider,
      Provider<CustomSheetEntityDataMapper> customSheetEntityDataMapperProvider,
      Provider<CustomSheetMusicEntityDataMapper> customSheetMusicEntityDataMapperProvider,
      Provider<RecommendSheetEntityDataMapper> recommendSheetEntityDataMapperProvider,
      Provider<RecommendSheetMusicEntityDataMapper> recommendSheetMusicEntityDataMapperProvider) {
    // Nothing is read from the providers here; reading waits until get() runs.
    return new MusicSheetDataRepository_Factory(musicSheetStoreFactoryProvider, customSheetEntityDataMapperProvider, customSheetMusicEntityDataMapperProvider, recommendSheetEntityDataMapperProvider, recommendSheetMusicEntityDataMapperProvider);
  }

  public static MusicSheetDataRepository newInstance(MusicSheetStoreFactory musicSheetStoreFactory,
      CustomSheetEntityDataMapper customSheetEntityDataMapper,
      CustomSheetMusicEntityDataMapper customSheetMusicEntityDataMapper,
      RecommendSheetEntityDataMapper recommendSheetEntityDataMapper,
      RecommendSheetMusicEntityDataMapper recommendSheetMusicEntityDataMapper) {
    // Single construction path, shared by get() and by callers that already hold all five
    // dependencies.
    return new MusicSheetDataRepository(musicSheetStoreFactory, customSheetEntityDataMapper, customSheetMusicEntityDataMapper, recommendSheetEntityDataMapper, recommendSheetMusicEntityDataMapper);
  }
}
