/*
 * Builds ModuleStateDataRepository instances for Dagger from two providers. create wraps the
 * providers in a factory, get resolves both and passes them to newInstance, and newInstance calls
 * the package-private constructor directly.
 */
package com.landatix.data.repository.state;

import com.landatix.data.entity.mapper.state.ModuleStateEntityDataMapper;
import com.landatix.data.repository.state.datasource.module.ModuleStateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleStateDataRepository_Factory implements Factory<ModuleStateDataRepository> {
  private final Provider<ModuleStateStoreFactory> moduleStateStoreFactoryProvider;

  private final Provider<ModuleStateEntityDataMapper> moduleStateDataMapperProvider;

  public ModuleStateDataRepository_Factory(
      Provider<ModuleStateStoreFactory> moduleStateStoreFactoryProvider,
      Provider<ModuleStateEntityDataMapper> moduleStateDataMapperProvider) {
    this.moduleStateStoreFactoryProvider = moduleStateStoreFactoryProvider;
    this.moduleStateDataMapperProvider = moduleStateDataMapperProvider;
  }

  @Override
  public ModuleStateDataRepository get() {
    // Both providers are read on every call, so each get yields a new repository; this method does
    // not itself reuse an earlier instance.
    return newInstance(moduleStateStoreFactoryProvider.get(), moduleStateDataMapperProvider.get());
  }

  public static ModuleStateDataRepository_Factory create(
      Provider<ModuleStateStoreFactory> moduleStateStoreFactoryProvider,
      Provider<ModuleStateEntityDataMapper> moduleStateDataMapperProvider) {
    return new ModuleStateDataRepository_Factory(moduleStateStoreFactoryProvider, moduleStateDataMapperProvider);
  }

  public static ModuleStateDataRepository newInstance(
      ModuleStateStoreFactory moduleStateStoreFactory,
      ModuleStateEntityDataMapper moduleStateDataMapper) {
    // Lets code outside this class reach the package-private constructor without going through
    // providers.
    return new ModuleStateDataRepository(moduleStateStoreFactory, moduleStateDataMapper);
  }
}
