/*
 * Binds ThemeCache by passing the ThemeCacheImpl from cacheProvider to
 * BaseAppModule.provideThemeCache and null-checking what comes back.
 */
package com.landatix.base.di.modules;

import com.landatix.data.cache.other.ThemeCache;
import com.landatix.data.cache.other.impl.ThemeCacheImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseAppModule_ProvideThemeCacheFactory implements Factory<ThemeCache> {
  private final BaseAppModule module;

  private final Provider<ThemeCacheImpl> cacheProvider;

  public BaseAppModule_ProvideThemeCacheFactory(BaseAppModule module, Provider<ThemeCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ThemeCache get() {
    // Fetches the implementation on every call and runs the module method again; no instance is
    // kept between calls.
    return provideThemeCache(module, cacheProvider.get());
  }

  public static BaseAppModule_ProvideThemeCacheFactory create(BaseAppModule module, Provider<ThemeCacheImpl> cacheProvider) {
    return new BaseAppModule_ProvideThemeCacheFactory(module, cacheProvider);
  }

  public static ThemeCache provideThemeCache(BaseAppModule instance, ThemeCacheImpl cache) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideThemeCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
