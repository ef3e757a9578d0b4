/*
 * Supplies ShareCache by passing a ShareCacheImpl from cacheProvider through
 * BaseAppModule.provideShareCache and rejecting a null result with NullPointerException.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.ShareCache;
import com.landatix.data.cache.other.impl.ShareCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideShareCacheFactory implements Factory<ShareCache> {
  private final BaseAppModule module;

  private final Provider<ShareCacheImpl> cacheProvider;

  public BaseAppModule_ProvideShareCacheFactory(BaseAppModule module, Provider<ShareCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShareCache get() {
    // The implementation is fetched first, then the module method runs; an exception from the
    // provider stops the call before the module is touched.
    return provideShareCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideShareCacheFactory create(BaseAppModule module, Provider<ShareCacheImpl> cacheProvider) {
    // Each call allocates a new factory around the given module and provider.
    return new BaseAppModule_ProvideShareCacheFactory(module, cacheProvider);
  }

  public static ShareCache provideShareCache(BaseAppModule instance, ShareCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideShareCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
