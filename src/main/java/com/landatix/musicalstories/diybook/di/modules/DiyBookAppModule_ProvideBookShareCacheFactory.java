/*
 * Supplies a DiyBookShareCache by passing a DiyBookShareCacheImpl from cacheProvider to
 * DiyBookAppModule.provideBookShareCache. The instance get and the static provide method share one
 * path, so both routes run the same module call and null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.share.DiyBookShareCache;
import com.landatix.data.cache.share.impl.DiyBookShareCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideBookShareCacheFactory implements Factory<DiyBookShareCache> {
  private final DiyBookAppModule module;

  private final Provider<DiyBookShareCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideBookShareCacheFactory(DiyBookAppModule module,
      Provider<DiyBookShareCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DiyBookShareCache get() {
    return provideBookShareCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideBookShareCacheFactory create(DiyBookAppModule module,
      Provider<DiyBookShareCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideBookShareCacheFactory(module, cacheProvider);
  }

  public static DiyBookShareCache provideBookShareCache(DiyBookAppModule module,
      DiyBookShareCacheImpl cache) {
    // A null from the module method throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBookShareCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
