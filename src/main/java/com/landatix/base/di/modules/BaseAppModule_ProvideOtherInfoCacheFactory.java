/*
 * Supplies an OtherInfoCache by pulling an OtherInfoCacheImpl from cacheProvider and handing it to
 * BaseAppModule.provideOtherInfoCache. get() goes through the static provideOtherInfoCache, which
 * code holding both arguments can also call directly.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.OtherInfoCache;
import com.landatix.data.cache.other.impl.OtherInfoCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideOtherInfoCacheFactory implements Factory<OtherInfoCache> {
  private final BaseAppModule module;

  // Asked on each get(); this factory keeps no instance between calls.
  private final Provider<OtherInfoCacheImpl> cacheProvider;

  public BaseAppModule_ProvideOtherInfoCacheFactory(BaseAppModule module, Provider<OtherInfoCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OtherInfoCache get() {
    return provideOtherInfoCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideOtherInfoCacheFactory create(BaseAppModule module, Provider<OtherInfoCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideOtherInfoCacheFactory(module, cacheProvider);
  }

  // checkNotNull makes a null from the module fail with NullPointerException and this message.
  public static OtherInfoCache provideOtherInfoCache(BaseAppModule instance, OtherInfoCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideOtherInfoCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
