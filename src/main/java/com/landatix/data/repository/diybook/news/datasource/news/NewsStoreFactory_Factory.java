/*
 * Creates NewsStoreFactory instances for Dagger from providers of its four dependencies. get reads
 * each provider once per call, in constructor order, and passes the values to newInstance. create
 * only stores the providers, so nothing is resolved until get runs.
 */
package com.landatix.data.repository.diybook.news.datasource.news;

import com.landatix.data.cache.config.ConfigCache;
import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.net.api.HttpApiWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsStoreFactory_Factory implements Factory<NewsStoreFactory> {
  /**
   * Must yield the HTTP wrapper bound with QualifierXunDa, since that is what the NewsStoreFactory
   * constructor asks for.
   */
  private final Provider<HttpApiWrapper> httpApiWrapperProvider;

  private final Provider<VersionCache> versionCacheProvider;

  private final Provider<NewsCache> newsCacheProvider;

  private final Provider<ConfigCache> configCacheProvider;

  public NewsStoreFactory_Factory(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<VersionCache> versionCacheProvider,
      Provider<NewsCache> newsCacheProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.httpApiWrapperProvider = httpApiWrapperProvider;
    this.versionCacheProvider = versionCacheProvider;
    this.newsCacheProvider = newsCacheProvider;
    this.configCacheProvider = configCacheProvider;
  }

  @Override
  public NewsStoreFactory get() {
    // Nothing is cached here, so each get builds a new NewsStoreFactory from freshly requested
    // dependencies.
    return newInstance(
        httpApiWrapperProvider.get(),
        versionCacheProvider.get(),
        newsCacheProvider.get(),
        configCacheProvider.get());
  }

  public static NewsStoreFactory_Factory create(
      Provider<HttpApiWrapper> httpApiWrapperProvider,
      Provider<VersionCache> versionCacheProvider,
      Provider<NewsCache> newsCacheProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new NewsStoreFactory_Factory(
        httpApiWrapperProvider, versionCacheProvider, newsCacheProvider, configCacheProvider);
  }

  public static NewsStoreFactory newInstance(
      HttpApiWrapper httpApiWrapper,
      VersionCache versionCache,
      NewsCache newsCache,
      ConfigCache configCache) {
    return new NewsStoreFactory(httpApiWrapper, versionCache, newsCache, configCache);
  }
}
