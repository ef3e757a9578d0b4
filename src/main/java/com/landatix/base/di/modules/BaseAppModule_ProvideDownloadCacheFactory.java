/*
 * Supplies a DownloadCache by taking a DownloadCacheImpl from cacheProvider and handing it to
 * BaseAppModule.provideDownloadCache. get() and the static provideDownloadCache share that path,
 * and the static method can also be called directly by code that already holds both arguments.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.DownloadCache;
import com.landatix.data.cache.other.impl.DownloadCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideDownloadCacheFactory implements Factory<DownloadCache> {
  private final BaseAppModule module;

  // Queried on every get(), so this factory holds no instance of its own.
  private final Provider<DownloadCacheImpl> cacheProvider;

  public BaseAppModule_ProvideDownloadCacheFactory(BaseAppModule module, Provider<DownloadCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadCache get() {
    return provideDownloadCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideDownloadCacheFactory create(BaseAppModule module, Provider<DownloadCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideDownloadCacheFactory(module, cacheProvider);
  }

  // A null from the module method raises NullPointerException with this message instead of being
  // returned.
  public static DownloadCache provideDownloadCache(BaseAppModule instance, DownloadCacheImpl cache) {
    return Preconditions.checkNotNull(instance.provideDownloadCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
