/*
 * Dagger Factory for ThemeStoreFactory that holds one provider for ThemeCache and one for Context.
 * create only wraps the providers, so no cache or context is requested until get runs. Each get
 * then pulls one value from each provider and builds a new factory through newInstance.
 */
package com.landatix.data.repository.other.datasource.theme;

import android.content.Context;

import com.landatix.data.cache.other.ThemeCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeStoreFactory_Factory implements Factory<ThemeStoreFactory> {
  private final Provider<ThemeCache> themeCacheProvider;

  private final Provider<Context> contextProvider;

  public ThemeStoreFactory_Factory(Provider<ThemeCache> themeCacheProvider, Provider<Context> contextProvider) {
    this.themeCacheProvider = themeCacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeStoreFactory get() {
    // The arguments follow the constructor's order, cache first and then context. Their types
    // differ, so a swap would not compile.
    return newInstance(themeCacheProvider.get(), contextProvider.get());
  }

  public static ThemeStoreFactory_Factory create(Provider<ThemeCache> themeCacheProvider, Provider<Context> contextProvider) {
    return new ThemeStoreFactory_Factory(themeCacheProvider, contextProvider);
  }

  public static ThemeStoreFactory newInstance(ThemeCache themeCache, Context context) {
    return new ThemeStoreFactory(themeCache, context);
  }
}
