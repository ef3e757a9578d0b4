/*
 * Creates ImageMatchModelDataMapper instances for Dagger from a Provider of
 * ResourceModelDataMapper. Unlike the dependency-free factories in this package, it keeps no
 * shared instance: create() builds a new factory around the given provider each time.
 */
package com.landatix.musicalstories.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageMatchModelDataMapper_Factory implements Factory<ImageMatchModelDataMapper> {
  private final Provider<ResourceModelDataMapper> resourceModelDataMapperProvider;

  public ImageMatchModelDataMapper_Factory(
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider) {
    this.resourceModelDataMapperProvider = resourceModelDataMapperProvider;
  }

  @Override
  public ImageMatchModelDataMapper get() {
    // The provider is asked on each get(), so whether mappers share one ResourceModelDataMapper
    // depends on how that provider is bound.
    return newInstance(resourceModelDataMapperProvider.get());
  }

  public static ImageMatchModelDataMapper_Factory create(
      Provider<ResourceModelDataMapper> resourceModelDataMapperProvider) {
    return new ImageMatchModelDataMapper_Factory(resourceModelDataMapperProvider);
  }

  public static ImageMatchModelDataMapper newInstance(
      ResourceModelDataMapper resourceModelDataMapper) {
    return new ImageMatchModelDataMapper(resourceModelDataMapper);
  }
}
