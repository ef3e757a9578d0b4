/*
 * Binds ThemeStateCache: get() takes a ThemeStateCacheImpl from cacheProvider and hands it to
 * CacheModule.provideThemeStateCache. It returns the result once it has passed a null check.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.state.impl.ThemeStateCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CacheModule_ProvideThemeStateCacheFactory implements Factory<ThemeStateCache> {
  private final CacheModule module;

  private final Provider<ThemeStateCacheImpl> cacheProvider;

  public CacheModule_ProvideThemeStateCacheFactory(CacheModule module, Provider<ThemeStateCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ThemeStateCache get() {
    return provideThemeStateCache(module, cacheProvider.get());
  }

  public static CacheModule_ProvideThemeStateCacheFactory create(CacheModule module, Provider<ThemeStateCacheImpl> cacheProvider) {
    // Builds a new factory per call around the given module and provider, which stay fixed for
    // that factory's lifetime.
    return new CacheModule_ProvideThemeStateCacheFactory(module, cacheProvider);
  }

  public static ThemeStateCache provideThemeStateCache(CacheModule instance, ThemeStateCacheImpl cache) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideThemeStateCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
