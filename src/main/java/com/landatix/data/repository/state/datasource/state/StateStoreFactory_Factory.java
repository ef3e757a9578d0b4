/*
 * Dagger Factory that supplies StateStoreFactory instances. It keeps one Provider per constructor
 * dependency. get() pulls a value from each provider and passes them, in the constructor's order,
 * to newInstance, which calls the constructor. create() is the static entry point for building
 * this factory from the five providers.
 */
package com.landatix.data.repository.state.datasource.state;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateStoreFactory_Factory implements Factory<StateStoreFactory> {
  /**
   * One provider per constructor argument; each is read only inside get(), never at construction.
   */
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<VersionCache> versionCacheProvider;

  private final Provider<ThemeStateCache> themeStateCacheProvider;

  private final Provider<ModuleStateCache> moduleStateCacheProvider;

  private final Provider<VIPStateCache> vipStateCacheProvider;

  public StateStoreFactory_Factory(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<VersionCache> versionCacheProvider,
      Provider<ThemeStateCache> themeStateCacheProvider,
      Provider<ModuleStateCache> moduleStateCacheProvider,
      Provider<VIPStateCache> vipStateCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.versionCacheProvider = versionCacheProvider;
    this.themeStateCacheProvider = themeStateCacheProvider;
    this.moduleStateCacheProvider = moduleStateCacheProvider;
    this.vipStateCacheProvider = vipStateCacheProvider;
  }

  /**
   * The providers are queried on every call, so a new StateStoreFactory is returned each time;
   * whether the dependencies themselves are shared depends on each Provider's own scoping.
   */
  @Override
  public StateStoreFactory get() {
    return newInstance(httpApiWrapperProvider.get(), versionCacheProvider.get(), themeStateCacheProvider.get(), moduleStateCacheProvider.get(), vipStateCacheProvider.get());
  }

  public static StateStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<VersionCache> versionCacheProvider,
      Provider<ThemeStateCache> themeStateCacheProvider,
      Provider<ModuleStateCache> moduleStateCacheProvider,
      Provider<VIPStateCache> vipStateCacheProvider) {
    return new StateStoreFactory_Factory(httpApiWrapperProvider, versionCacheProvider, themeStateCacheProvider, moduleStateCacheProvider, vipStateCacheProvider);
  }

  /**
   * Calls the package-private constructor directly, letting callers in this package build a
   * StateStoreFactory from ready values without any Provider.
   */
  public static StateStoreFactory newInstance(
      HttpApiWrapper httpApiWrapper,
      VersionCache versionCache,
      ThemeStateCache themeStateCache,
      ModuleStateCache moduleStateCache,
      VIPStateCache vipStateCache) {
    return new StateStoreFactory(httpApiWrapper, versionCache, themeStateCache, moduleStateCache, vipStateCache);
  }
}
