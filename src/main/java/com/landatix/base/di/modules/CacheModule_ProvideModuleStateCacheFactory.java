/*
 * Provides ModuleStateCache by passing the ModuleStateCacheImpl from cacheProvider to
 * CacheModule.provideModuleStateCache. get() and the static provideModuleStateCache share one
 * path, so direct callers of the static method get the same null check.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.state.impl.ModuleStateCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheModule_ProvideModuleStateCacheFactory implements Factory<ModuleStateCache> {
  private final CacheModule module;

  // Looked up on every get(); reuse of one ModuleStateCacheImpl depends on the provider's scope.
  private final Provider<ModuleStateCacheImpl> cacheProvider;

  public CacheModule_ProvideModuleStateCacheFactory(CacheModule module, Provider<ModuleStateCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ModuleStateCache get() {
    return provideModuleStateCache(module, cacheProvider.get());
  }

  public static CacheModule_ProvideModuleStateCacheFactory create(CacheModule module, Provider<ModuleStateCacheImpl> cacheProvider) {
    return new CacheModule_ProvideModuleStateCacheFactory(module, cacheProvider);
  }

  public static ModuleStateCache provideModuleStateCache(CacheModule instance, ModuleStateCacheImpl cache) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNull(instance.provideModuleStateCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
