/*
 * Dagger Factory for ThemeStateStoreFactory. It holds providers for the state-store factory, the
 * user cache and the theme cache. get() reads each provider once and hands the values to
 * newInstance, which invokes the package-private constructor.
 */
package com.landatix.data.repository.state.datasource.theme;

import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStateStoreFactory_Factory implements Factory<ThemeStateStoreFactory> {
  private final Provider<StateStoreFactory> stateStoreFactoryProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<ThemeStateCache> themeStateCacheProvider;

  public ThemeStateStoreFactory_Factory(
      Provider<StateStoreFactory> stateStoreFactoryProvider,
      Provider<UserCache> userCacheProvider,
      Provider<ThemeStateCache> themeStateCacheProvider) {
    this.stateStoreFactoryProvider = stateStoreFactoryProvider;
    this.userCacheProvider = userCacheProvider;
    this.themeStateCacheProvider = themeStateCacheProvider;
  }

  /**
   * Returns a new ThemeStateStoreFactory per call; whether the three dependencies are shared is
   * decided by the providers, not here.
   */
  @Override
  public ThemeStateStoreFactory get() {
    return newInstance(stateStoreFactoryProvider.get(), userCacheProvider.get(), themeStateCacheProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; nothing is resolved until get().
   */
  public static ThemeStateStoreFactory_Factory create(
      Provider<StateStoreFactory> stateStoreFactoryProvider,
      Provider<UserCache> userCacheProvider,
      Provider<ThemeStateCache> themeStateCacheProvider) {
    return new ThemeStateStoreFactory_Factory(stateStoreFactoryProvider, userCacheProvider, themeStateCacheProvider);
  }

  /**
   * Parameter order mirrors the constructor: state-store factory, user cache, theme cache.
   */
  public static ThemeStateStoreFactory newInstance(
      StateStoreFactory stateStoreFactory,
      UserCache userCache,
      ThemeStateCache themeStateCache) {
    return new ThemeStateStoreFactory(stateStoreFactory, userCache, themeStateCache);
  }
}
