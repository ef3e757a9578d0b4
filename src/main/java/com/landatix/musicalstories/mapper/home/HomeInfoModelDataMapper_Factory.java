/*
 * Dagger factory for HomeInfoModelDataMapper that holds a Provider for its ModuleModelDataMapper
 * dependency. Each get() asks the provider for a mapper and passes it to newInstance(), which
 * calls the package-private constructor. create() builds a new factory around the given provider
 * rather than returning a shared instance.
 */
package com.landatix.musicalstories.mapper.home;

import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInfoModelDataMapper_Factory
    implements Factory<HomeInfoModelDataMapper> {
  private final Provider<ModuleModelDataMapper> functionModelDataMapperProvider;

  public HomeInfoModelDataMapper_Factory(
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider) {
    this.functionModelDataMapperProvider = functionModelDataMapperProvider;
  }

  @Override
  public HomeInfoModelDataMapper get() {
    return newInstance(functionModelDataMapperProvider.get());
  }

  public static HomeInfoModelDataMapper_Factory create(
      Provider<ModuleModelDataMapper> functionModelDataMapperProvider) {
    return new HomeInfoModelDataMapper_Factory(functionModelDataMapperProvider);
  }

  public static HomeInfoModelDataMapper newInstance(
      ModuleModelDataMapper functionModelDataMapper) {
    return new HomeInfoModelDataMapper(functionModelDataMapper);
  }
}
