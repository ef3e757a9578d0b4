/*
 * Supplies the AdCache binding. Each get pulls an AdCacheImpl from its provider and passes it
 * through the module's provideAdvertisementCache method, rejecting a null result.
 */
package com.landatix.musicalstories.di.modules;

import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.cache.ad.impl.AdCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdvertisementCacheFactory implements Factory<AdCache> {
  private final AppModule module;

  /**
   * Queried on every get call, so whether the same implementation comes back depends on that
   * provider's own scoping.
   */
  private final Provider<AdCacheImpl> cacheProvider;

  public AppModule_ProvideAdvertisementCacheFactory(AppModule module,
      Provider<AdCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AdCache get() {
    return provideAdvertisementCache(module, cacheProvider.get());
  }

  public static AppModule_ProvideAdvertisementCacheFactory create(AppModule module,
      Provider<AdCacheImpl> cacheProvider) {
    return new AppModule_ProvideAdvertisementCacheFactory(module, cacheProvider);
  }

  /**
   * Static so a module and an implementation can be supplied directly; checkNotNull throws
   * NullPointerException with the given message if the module method returns null.
   */
  public static AdCache provideAdvertisementCache(AppModule instance, AdCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideAdvertisementCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
