/*
 * Supplies a ModuleCache by getting a ModuleCacheImpl from cacheProvider and passing it to
 * BaseAppModule.provideFunctionCache. get() forwards to the static provideFunctionCache, which
 * guards against a null result.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.module.ModuleCache;
import com.landatix.data.cache.module.impl.ModuleCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideFunctionCacheFactory implements Factory<ModuleCache> {
  private final BaseAppModule module;

  // Called once per get(), so each request goes back to this provider.
  private final Provider<ModuleCacheImpl> cacheProvider;

  public BaseAppModule_ProvideFunctionCacheFactory(BaseAppModule module, Provider<ModuleCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ModuleCache get() {
    return provideFunctionCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideFunctionCacheFactory create(BaseAppModule module, Provider<ModuleCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideFunctionCacheFactory(module, cacheProvider);
  }

  // If the module returns null, checkNotNull throws NullPointerException carrying this message
  // rather than passing null on.
  public static ModuleCache provideFunctionCache(BaseAppModule instance, ModuleCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideFunctionCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
