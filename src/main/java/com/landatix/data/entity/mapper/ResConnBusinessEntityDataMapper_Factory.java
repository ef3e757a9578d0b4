/*
 * Dagger factory for ResConnBusinessEntityDataMapper. It keeps providers for the two mapper
 * dependencies and asks them for instances only when get() runs, so each get() constructs a new
 * business mapper from whatever the providers return at that moment. create() builds a new factory
 * on each call, and newInstance() lets callers pass the dependencies directly.
 */
package com.landatix.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResConnBusinessEntityDataMapper_Factory implements Factory<ResConnBusinessEntityDataMapper> {
  private final Provider<ResConnEntityDataMapper> resConnEntityDataMapperProvider;

  private final Provider<ResEntityDataMapper> resEntityDataMapperProvider;

  public ResConnBusinessEntityDataMapper_Factory(
      Provider<ResConnEntityDataMapper> resConnEntityDataMapperProvider,
      Provider<ResEntityDataMapper> resEntityDataMapperProvider) {
    this.resConnEntityDataMapperProvider = resConnEntityDataMapperProvider;
    this.resEntityDataMapperProvider = resEntityDataMapperProvider;
  }

  @Override
  public ResConnBusinessEntityDataMapper get() {
    return newInstance(resConnEntityDataMapperProvider.get(), resEntityDataMapperProvider.get());
  }

  public static ResConnBusinessEntityDataMapper_Factory create(
      Provider<ResConnEntityDataMapper> resConnEntityDataMapperProvider,
      Provider<ResEntityDataMapper> resEntityDataMapperProvider) {
    return new ResConnBusinessEntityDataMapper_Factory(resConnEntityDataMapperProvider, resEntityDataMapperProvider);
  }

  /**
   * Sits in the same package so it can reach the mapper's package-private constructor.
   */
  public static ResConnBusinessEntityDataMapper newInstance(
      ResConnEntityDataMapper resConnEntityDataMapper, ResEntityDataMapper resEntityDataMapper) {
    return new ResConnBusinessEntityDataMapper(resConnEntityDataMapper, resEntityDataMapper);
  }
}
