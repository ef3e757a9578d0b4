/*
 * Supplies a NewsPublishedRecordCache by passing a NewsPublishedRecordCacheImpl from cacheProvider
 * to DiyBookAppModule.provideNewsPublishedRecordCache. get delegates to the static method, so both
 * routes run the same module call and null check, and code without a factory object can still
 * build the binding.
 */
package com.landatix.musicalstories.diybook.di.modules;

import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache;
import com.landatix.data.cache.diybook.news.impl.NewsPublishedRecordCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiyBookAppModule_ProvideNewsPublishedRecordCacheFactory implements Factory<NewsPublishedRecordCache> {
  private final DiyBookAppModule module;

  private final Provider<NewsPublishedRecordCacheImpl> cacheProvider;

  public DiyBookAppModule_ProvideNewsPublishedRecordCacheFactory(DiyBookAppModule module,
      Provider<NewsPublishedRecordCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewsPublishedRecordCache get() {
    return provideNewsPublishedRecordCache(module, cacheProvider.get());
  }

  public static DiyBookAppModule_ProvideNewsPublishedRecordCacheFactory create(DiyBookAppModule module,
      Provider<NewsPublishedRecordCacheImpl> cacheProvider) {
    return new DiyBookAppModule_ProvideNewsPublishedRecordCacheFactory(module, cacheProvider);
  }

  public static NewsPublishedRecordCache provideNewsPublishedRecordCache(DiyBookAppModule module,
      NewsPublishedRecordCacheImpl cache) {
    // A null returned by the module method throws a NullPointerException with this message instead
    // of being handed out.
    return Preconditions.checkNotNull(
        module.provideNewsPublishedRecordCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
