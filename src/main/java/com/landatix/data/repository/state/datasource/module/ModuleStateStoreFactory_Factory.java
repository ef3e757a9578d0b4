/*
 * Supplies ModuleStateStoreFactory instances to Dagger from three providers. create wraps the
 * providers, get resolves them, and newInstance passes the resolved StateStoreFactory, UserCache
 * and ModuleStateCache to the package-private constructor in that order.
 */
package com.landatix.data.repository.state.datasource.module;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleStateStoreFactory_Factory implements Factory<ModuleStateStoreFactory> {
  private final Provider<StateStoreFactory> stateStoreFactoryProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<ModuleStateCache> moduleStateCacheProvider;

  public ModuleStateStoreFactory_Factory(Provider<StateStoreFactory> stateStoreFactoryProvider,
      Provider<UserCache> userCacheProvider, Provider<ModuleStateCache> moduleStateCacheProvider) {
    this.stateStoreFactoryProvider = stateStoreFactoryProvider;
    this.userCacheProvider = userCacheProvider;
    this.moduleStateCacheProvider = moduleStateCacheProvider;
  }

  @Override
  public ModuleStateStoreFactory get() {
    // Each get resolves all three providers afresh and builds a new ModuleStateStoreFactory.
    // Whatever instances the providers return are the ones the new factory consults for its login
    // and expiry checks.
    return newInstance(stateStoreFactoryProvider.get(), userCacheProvider.get(), moduleStateCacheProvider.get());
  }

  public static ModuleStateStoreFactory_Factory create(
      Provider<StateStoreFactory> stateStoreFactoryProvider, Provider<UserCache> userCacheProvider,
      Provider<ModuleStateCache> moduleStateCacheProvider) {
    return new ModuleStateStoreFactory_Factory(stateStoreFactoryProvider, userCacheProvider, moduleStateCacheProvider);
  }

  public static ModuleStateStoreFactory newInstance(StateStoreFactory stateStoreFactory,
      UserCache userCache, ModuleStateCache moduleStateCache) {
    // Lets code outside this class reach the package-private constructor without going through
    // providers.
    return new ModuleStateStoreFactory(stateStoreFactory, userCache, moduleStateCache);
  }
}
