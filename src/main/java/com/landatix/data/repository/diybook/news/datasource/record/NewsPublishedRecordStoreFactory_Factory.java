/*
 * Dagger factory for NewsPublishedRecordStoreFactory. It keeps a provider for the record cache,
 * and each get() takes a cache from that provider and builds a new factory through newInstance.
 * The static create wraps a provider for later get() calls, and newInstance builds straight from a
 * ready cache.
 */
package com.landatix.data.repository.diybook.news.datasource.record;

import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPublishedRecordStoreFactory_Factory implements Factory<NewsPublishedRecordStoreFactory> {
  private final Provider<NewsPublishedRecordCache> newsRecordCacheProvider;

  public NewsPublishedRecordStoreFactory_Factory(Provider<NewsPublishedRecordCache> newsRecordCacheProvider) {
    this.newsRecordCacheProvider = newsRecordCacheProvider;
  }

  @Override
  public NewsPublishedRecordStoreFactory get() {
    // The provider is asked on every get(), so whether the cache is shared depends on how that
    // provider is scoped.
    return newInstance(newsRecordCacheProvider.get());
  }

  public static NewsPublishedRecordStoreFactory_Factory create(
      Provider<NewsPublishedRecordCache> newsRecordCacheProvider) {
    return new NewsPublishedRecordStoreFactory_Factory(newsRecordCacheProvider);
  }

  public static NewsPublishedRecordStoreFactory newInstance(NewsPublishedRecordCache newsRecordCache) {
    return new NewsPublishedRecordStoreFactory(newsRecordCache);
  }
}
