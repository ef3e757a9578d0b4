/*
 * Dagger factory for ModuleGroupModelDataMapper that wraps a Provider of ModuleModelDataMapper.
 * Each get() pulls a dependency from the provider and hands it to newInstance(). create() builds a
 * new factory for each provider, so whether the dependency is shared depends on the provider
 * passed in.
 */
package com.landatix.musicalstories.mapper.module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleGroupModelDataMapper_Factory
    implements Factory<ModuleGroupModelDataMapper> {
  private final Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  public ModuleGroupModelDataMapper_Factory(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    this.moduleModelDataMapperProvider = moduleModelDataMapperProvider;
  }

  @Override
  public ModuleGroupModelDataMapper get() {
    return newInstance(moduleModelDataMapperProvider.get());
  }

  public static ModuleGroupModelDataMapper_Factory create(
      Provider<ModuleModelDataMapper> moduleModelDataMapperProvider) {
    return new ModuleGroupModelDataMapper_Factory(moduleModelDataMapperProvider);
  }

  public static ModuleGroupModelDataMapper newInstance(
      ModuleModelDataMapper moduleModelDataMapper) {
    return new ModuleGroupModelDataMapper(moduleModelDataMapper);
  }
}
