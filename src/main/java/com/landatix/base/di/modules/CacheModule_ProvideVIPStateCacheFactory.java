/*
 * Supplies VIPStateCache by running the VIPStateCacheImpl from cacheProvider through
 * CacheModule.provideVIPStateCache and rejecting a null result.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.state.impl.VIPStateCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheModule_ProvideVIPStateCacheFactory implements Factory<VIPStateCache> {
  private final CacheModule module;

  private final Provider<VIPStateCacheImpl> cacheProvider;

  public CacheModule_ProvideVIPStateCacheFactory(CacheModule module, Provider<VIPStateCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VIPStateCache get() {
    // The provider is consulted before the module method, and both run again on every call since
    // no instance is stored.
    return provideVIPStateCache(module, cacheProvider.get());
  }

  public static CacheModule_ProvideVIPStateCacheFactory create(CacheModule module, Provider<VIPStateCacheImpl> cacheProvider) {
    return new CacheModule_ProvideVIPStateCacheFactory(module, cacheProvider);
  }

  public static VIPStateCache provideVIPStateCache(CacheModule instance, VIPStateCacheImpl cache) {
    // A null return becomes a NullPointerException carrying this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideVIPStateCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
