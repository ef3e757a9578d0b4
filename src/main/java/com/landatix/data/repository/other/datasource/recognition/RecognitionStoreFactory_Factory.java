/*
 * Implements dagger's Factory for RecognitionStoreFactory. It builds each instance from the
 * RecognitionCache its provider currently supplies. create wraps the provider, and newInstance
 * calls the constructor with a resolved cache.
 */
package com.landatix.data.repository.other.datasource.recognition;

import com.landatix.data.cache.other.RecognitionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionStoreFactory_Factory implements Factory<RecognitionStoreFactory> {
  private final Provider<RecognitionCache> recognitionCacheProvider;

  public RecognitionStoreFactory_Factory(Provider<RecognitionCache> recognitionCacheProvider) {
    this.recognitionCacheProvider = recognitionCacheProvider;
  }

  @Override
  public RecognitionStoreFactory get() {
    // Every call resolves the provider again and constructs a new RecognitionStoreFactory. This
    // class keeps no instance of its own.
    return newInstance(recognitionCacheProvider.get());
  }

  public static RecognitionStoreFactory_Factory create(
      Provider<RecognitionCache> recognitionCacheProvider) {
    return new RecognitionStoreFactory_Factory(recognitionCacheProvider);
  }

  public static RecognitionStoreFactory newInstance(RecognitionCache recognitionCache) {
    return new RecognitionStoreFactory(recognitionCache);
  }
}
