/*
 * Supplies a NewsCache by passing a NewsCacheImpl from cacheProvider to
 * DiyBookAppModule.provideNewsCache. The instance get and the static method share one path and one
 * null check.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.cache.diybook.news.impl.NewsCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideNewsCacheFactory implements Factory<NewsCache> {
  private final DiyBookAppModule module;

  private final Provider<NewsCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideNewsCacheFactory(DiyBookAppModule module,
      Provider<NewsCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewsCache get() {
    return provideNewsCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideNewsCacheFactory create(DiyBookAppModule module,
      Provider<NewsCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideNewsCacheFactory(module, cacheProvider);
  }

  public static NewsCache provideNewsCache(DiyBookAppModule module,
      NewsCacheImpl cache) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNewsCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
