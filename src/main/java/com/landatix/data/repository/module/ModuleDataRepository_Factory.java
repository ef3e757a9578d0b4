/*
 * Dagger factory that builds ModuleDataRepository from three providers: the store factory and two
 * mappers. get() takes one value from each provider and passes them to newInstance. newInstance
 * calls the package-private constructor, which this class can reach only because it sits in the
 * same package.
 */
package com.landatix.data.repository.module;

import com.landatix.data.entity.mapper.module.ModuleEntityDataMapper;
import com.landatix.data.entity.mapper.module.ModuleGroupEntityDataMapper;
import com.landatix.data.repository.module.datasource.ModuleStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleDataRepository_Factory implements Factory<ModuleDataRepository> {
  private final Provider<ModuleStoreFactory> moduleStoreFactoryProvider;

  private final Provider<ModuleGroupEntityDataMapper> moduleGroupEntityDataMapperProvider;

  private final Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;

  public ModuleDataRepository_Factory(Provider<ModuleStoreFactory> moduleStoreFactoryProvider,
      Provider<ModuleGroupEntityDataMapper> moduleGroupEntityDataMapperProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider) {
    this.moduleStoreFactoryProvider = moduleStoreFactoryProvider;
    this.moduleGroupEntityDataMapperProvider = moduleGroupEntityDataMapperProvider;
    this.moduleEntityDataMapperProvider = moduleEntityDataMapperProvider;
  }

  @Override
  public ModuleDataRepository get() {
    // Each call asks every provider again and returns a new repository. Nothing is cached in this
    // factory, so the same instance is never handed out twice from here.
    return newInstance(moduleStoreFactoryProvider.get(), moduleGroupEntityDataMapperProvider.get(), moduleEntityDataMapperProvider.get());
  }

  public static ModuleDataRepository_Factory create(
      Provider<ModuleStoreFactory> moduleStoreFactoryProvider,
      Provider<ModuleGroupEntityDataMapper> moduleGroupEntityDataMapperProvider,
      Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider) {
    // Only wraps the three providers; none of them is read until get() runs.
    return new ModuleDataRepository_Factory(moduleStoreFactoryProvider, moduleGroupEntityDataMapperProvider, moduleEntityDataMapperProvider);
  }

  /**
   * Builds the repository from objects that already exist, without providers. get() also routes
   * through here, so both paths share one constructor call.
   */
  public static ModuleDataRepository newInstance(ModuleStoreFactory moduleStoreFactory,
      ModuleGroupEntityDataMapper moduleGroupEntityDataMapper,
      ModuleEntityDataMapper moduleEntityDataMapper) {
    return new ModuleDataRepository(moduleStoreFactory, moduleGroupEntityDataMapper, moduleEntityDataMapper);
  }
}
