/*
 * Builds AnimationsDataRepository instances for dependency injection from three providers, one per
 * constructor argument. get() resolves each provider and passes the results to newInstance, which
 * calls the constructor. create() only wraps the providers and builds nothing until get() is
 * called.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.AnimationDataMapper;
import com.landatix.data.entity.mapper.AnimationResourceDataMapper;
import com.landatix.data.repository.other.datasource.animation.AnimationsStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationsDataRepository_Factory implements Factory<AnimationsDataRepository> {
  private final Provider<AnimationsStoreFactory> factoryProvider;

  private final Provider<AnimationResourceDataMapper> arMapperProvider;

  private final Provider<AnimationDataMapper> aMapperProvider;

  public AnimationsDataRepository_Factory(
      Provider<AnimationsStoreFactory> factoryProvider,
      Provider<AnimationResourceDataMapper> arMapperProvider,
      Provider<AnimationDataMapper> aMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.arMapperProvider = arMapperProvider;
    this.aMapperProvider = aMapperProvider;
  }

  @Override
  public AnimationsDataRepository get() {
    // Creates a new repository on every call and keeps no reference to it, so sharing one instance
    // depends on whoever holds this factory. Providers are resolved left to right, store factory
    // first.
    return newInstance(factoryProvider.get(), arMapperProvider.get(), aMapperProvider.get());
  }

  public static AnimationsDataRepository_Factory create(
      Provider<AnimationsStoreFactory> factoryProvider,
      Provider<AnimationResourceDataMapper> arMapperProvider,
      Provider<AnimationDataMapper> aMapperProvider) {
    return new AnimationsDataRepository_Factory(factoryProvider, arMapperProvider, aMapperProvider);
  }

  public static AnimationsDataRepository newInstance(
      AnimationsStoreFactory factory, AnimationResourceDataMapper arMapper,
      AnimationDataMapper aMapper) {
    return new AnimationsDataRepository(factory, arMapper, aMapper);
  }
}
