/*
 * Builds RecognitionDataRepository instances for the injection graph from six providers, one for
 * each constructor argument: the cache, the two store factories and the three mappers. create()
 * only stores the providers. get() reads every provider at call time and passes the values to
 * newInstance, which calls the constructor directly. Because the factory keeps providers rather
 * than values, whether separate get() calls share a cache or a mapper is decided by the providers,
 * not here.
 */
package com.landatix.data.repository.other;

import com.landatix.data.cache.other.RecognitionCache;
import com.landatix.data.entity.mapper.CutScenesDataMapper;
import com.landatix.data.entity.mapper.ImageMatchEntityDataMapper;
import com.landatix.data.entity.mapper.RecognitionHistoryEntityDataMapper;
import com.landatix.data.repository.other.datasource.recognition.RecognitionStoreFactory;
import com.landatix.data.repository.other.datasource.resource.ResourceStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionDataRepository_Factory
    implements Factory<RecognitionDataRepository> {
  /**
   * Supplies the cache that the built repository writes each raw match result into.
   */
  private final Provider<RecognitionCache> recognitionCacheProvider;

  private final Provider<RecognitionStoreFactory> recognitionStoreFactoryProvider;

  private final Provider<ResourceStoreFactory> resourceStoreFactoryProvider;

  private final Provider<ImageMatchEntityDataMapper> checkImageEntityDataMapperProvider;

  private final Provider<CutScenesDataMapper> cutScenesDataMapperProvider;

  private final Provider<RecognitionHistoryEntityDataMapper> historyEntityDataMapperProvider;

  public RecognitionDataRepository_Factory(
      Provider<RecognitionCache> recognitionCacheProvider,
      Provider<RecognitionStoreFactory> recognitionStoreFactoryProvider,
      Provider<ResourceStoreFactory> resourceStoreFactoryProvider,
      Provider<ImageMatchEntityDataMapper> checkImageEntityDataMapperProvider,
      Provider<CutScenesDataMapper> cutScenesDataMapperProvider,
      Provider<RecognitionHistoryEntityDataMapper> historyEntityDataMapperProvider) {
    this.recognitionCacheProvider = recognitionCacheProvider;
    this.recognitionStoreFactoryProvider = recognitionStoreFactoryProvider;
    this.resourceStoreFactoryProvider = resourceStoreFactoryProvider;
    this.checkImageEntityDataMapperProvider = checkImageEntityDataMapperProvider;
    this.cutScenesDataMapperProvider = cutScenesDataMapperProvider;
    this.historyEntityDataMapperProvider = historyEntityDataMapperProvider;
  }

  @Override
  public RecognitionDataRepository get() {
    // Arguments go in the constructor's parameter order. The two store factories and the three
    // mappers have distinct types, so a swap would not compile, and each provider is read exactly
    // once per get().
    return newInstance(
        recognitionCacheProvider.get(),
        recognitionStoreFactoryProvider.get(),
        resourceStoreFactoryProvider.get(),
        checkImageEntityDataMapperProvider.get(),
        cutScenesDataMapperProvider.get(),
        historyEntityDataMapperProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without reading any of them, so no dependency
   * is created until get() is called.
   */
  public static RecognitionDataRepository_Factory create(
      Provider<RecognitionCache> recognitionCacheProvider,
      Provider<RecognitionStoreFactory> recognitionStoreFactoryProvider,
      Provider<ResourceStoreFactory> resourceStoreFactoryProvider,
      Provider<ImageMatchEntityDataMapper> checkImageEntityDataMapperProvider,
      Provider<CutScenesDataMapper> cutScenesDataMapperProvider,
      Provider<RecognitionHistoryEntityDataMapper> historyEntityDataMapperProvider) {
    return new RecognitionDataRepository_Factory(
        recognitionCacheProvider,
        recognitionStoreFactoryProvider,
        resourceStoreFactoryProvider,
        checkImageEntityDataMapperProvider,
        cutScenesDataMapperProvider,
        historyEntityDataMapperProvider);
  }

  /**
   * Builds the repository straight from values already in hand, with no providers involved. get()
   * calls this after reading its providers.
   */
  public static RecognitionDataRepository newInstance(
      RecognitionCache recognitionCache,
      RecognitionStoreFactory recognitionStoreFactory,
      ResourceStoreFactory resourceStoreFactory,
      ImageMatchEntityDataMapper checkImageEntityDataMapper,
      CutScenesDataMapper cutScenesDataMapper,
      RecognitionHistoryEntityDataMapper historyEntityDataMapper) {
    return new RecognitionDataRepository(
        recognitionCache,
        recognitionStoreFactory,
        resourceStoreFactory,
        checkImageEntityDataMapper,
        cutScenesDataMapper,
        historyEntityDataMapper);
  }
}
