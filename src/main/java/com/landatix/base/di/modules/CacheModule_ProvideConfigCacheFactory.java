/*
 * Supplies ConfigCache through CacheModule rather than BaseAppModule: the ConfigCacheImpl from
 * cacheProvider goes to CacheModule.provideConfigCache, and the result is null-checked.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.config.impl.ConfigCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheModule_ProvideConfigCacheFactory implements Factory<ConfigCache> {
  private final CacheModule module;

  private final Provider<ConfigCacheImpl> cacheProvider;

  public CacheModule_ProvideConfigCacheFactory(CacheModule module, Provider<ConfigCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ConfigCache get() {
    // Each call fetches a ConfigCacheImpl and invokes the module method anew; this factory stores
    // no result.
    return provideConfigCache(module, cacheProvider.get());
  }

  public static CacheModule_ProvideConfigCacheFactory create(CacheModule module, Provider<ConfigCacheImpl> cacheProvider) {
    return new CacheModule_ProvideConfigCacheFactory(module, cacheProvider);
  }

  public static ConfigCache provideConfigCache(CacheModule instance, ConfigCacheImpl cache) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConfigCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
