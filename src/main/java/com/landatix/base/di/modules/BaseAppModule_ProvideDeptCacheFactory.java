/*
 * Dagger factory that supplies DeptCache by passing a DeptCacheImpl from its provider to
 * BaseAppModule.provideDeptCache.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.cache.dept.impl.DeptCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideDeptCacheFactory implements Factory<DeptCache> {
  private final BaseAppModule module;

  // Holding a Provider rather than an instance delays creating DeptCacheImpl until get is called.
  private final Provider<DeptCacheImpl> cacheProvider;

  public BaseAppModule_ProvideDeptCacheFactory(BaseAppModule module, Provider<DeptCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DeptCache get() {
    return provideDeptCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideDeptCacheFactory create(BaseAppModule module, Provider<DeptCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideDeptCacheFactory(module, cacheProvider);
  }

  // Static entry that lets callers use the module method with the same null check; a null result
  // throws a NullPointerException.
  public static DeptCache provideDeptCache(BaseAppModule instance, DeptCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideDeptCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
