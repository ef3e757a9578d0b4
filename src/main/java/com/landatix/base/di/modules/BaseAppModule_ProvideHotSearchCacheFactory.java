/*
 * Supplies a HotSearchCache by drawing a HotSearchCacheImpl from cacheProvider and handing it to
 * BaseAppModule.provideHotSearchCache. get() runs through the static provideHotSearchCache, which
 * can also be called directly when both arguments are already at hand.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.HotSearchCache;
import com.landatix.data.cache.other.impl.HotSearchCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideHotSearchCacheFactory implements Factory<HotSearchCache> {
  private final BaseAppModule module;

  // Queried on each get(); no instance is kept here.
  private final Provider<HotSearchCacheImpl> cacheProvider;

  public BaseAppModule_ProvideHotSearchCacheFactory(BaseAppModule module, Provider<HotSearchCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HotSearchCache get() {
    return provideHotSearchCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideHotSearchCacheFactory create(BaseAppModule module, Provider<HotSearchCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideHotSearchCacheFactory(module, cacheProvider);
  }

  // A null result throws NullPointerException with this message rather than being returned.
  public static HotSearchCache provideHotSearchCache(BaseAppModule instance, HotSearchCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideHotSearchCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
