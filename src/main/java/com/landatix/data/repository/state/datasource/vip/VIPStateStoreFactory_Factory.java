/*
 * Dagger Factory for VIPStateStoreFactory. Providers for the state-store factory, the user cache
 * and the VIP cache are stored at creation and read on each get(). newInstance then passes those
 * values to the package-private constructor.
 */
package com.landatix.data.repository.state.datasource.vip;

import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.user.UserCache;
import com.landatix.data.repository.state.datasource.state.StateStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPStateStoreFactory_Factory implements Factory<VIPStateStoreFactory> {
  private final Provider<StateStoreFactory> stateStoreFactoryProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<VIPStateCache> vipStateCacheProvider;

  public VIPStateStoreFactory_Factory(
      Provider<StateStoreFactory> stateStoreFactoryProvider,
      Provider<UserCache> userCacheProvider,
      Provider<VIPStateCache> vipStateCacheProvider) {
    this.stateStoreFactoryProvider = stateStoreFactoryProvider;
    this.userCacheProvider = userCacheProvider;
    this.vipStateCacheProvider = vipStateCacheProvider;
  }

  /**
   * Each call constructs a new VIPStateStoreFactory; whether its dependencies are shared depends
   * on the providers' scoping.
   */
  @Override
  public VIPStateStoreFactory get() {
    return newInstance(stateStoreFactoryProvider.get(), userCacheProvider.get(), vipStateCacheProvider.get());
  }

  /**
   * Static entry point taking the three providers; nothing is resolved until get().
   */
  public static VIPStateStoreFactory_Factory create(
      Provider<StateStoreFactory> stateStoreFactoryProvider,
      Provider<UserCache> userCacheProvider,
      Provider<VIPStateCache> vipStateCacheProvider) {
    return new VIPStateStoreFactory_Factory(stateStoreFactoryProvider, userCacheProvider, vipStateCacheProvider);
  }

  /**
   * Arguments follow the constructor order: state-store factory, user cache, VIP cache.
   */
  public static VIPStateStoreFactory newInstance(
      StateStoreFactory stateStoreFactory,
      UserCache userCache,
      VIPStateCache vipStateCache) {
    return new VIPStateStoreFactory(stateStoreFactory, userCache, vipStateCache);
  }
}
