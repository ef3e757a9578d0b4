/*
 * Builds NewsDataRepository instances for Dagger from providers of its two dependencies. get pulls
 * a value from each provider on every call and hands them to newInstance, which calls the
 * package-private injected constructor. create only stores the providers, so nothing is resolved
 * until get runs.
 */
package com.landatix.data.repository.diybook.news;

import com.landatix.data.entity.mapper.news.NewsEntityDataMapper;
import com.landatix.data.repository.diybook.news.datasource.news.NewsStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDataRepository_Factory implements Factory<NewsDataRepository> {
  private final Provider<NewsStoreFactory> newsStoreFactoryProvider;

  private final Provider<NewsEntityDataMapper> newsEntityDataMapperProvider;

  public NewsDataRepository_Factory(
      Provider<NewsStoreFactory> newsStoreFactoryProvider,
      Provider<NewsEntityDataMapper> newsEntityDataMapperProvider) {
    this.newsStoreFactoryProvider = newsStoreFactoryProvider;
    this.newsEntityDataMapperProvider = newsEntityDataMapperProvider;
  }

  @Override
  public NewsDataRepository get() {
    // Values are fetched in constructor order: store factory first, then mapper. Nothing is cached
    // here, so each get builds a new repository.
    return newInstance(newsStoreFactoryProvider.get(), newsEntityDataMapperProvider.get());
  }

  public static NewsDataRepository_Factory create(
      Provider<NewsStoreFactory> newsStoreFactoryProvider,
      Provider<NewsEntityDataMapper> newsEntityDataMapperProvider) {
    return new NewsDataRepository_Factory(newsStoreFactoryProvider, newsEntityDataMapperProvider);
  }

  public static NewsDataRepository newInstance(
      NewsStoreFactory newsStoreFactory, NewsEntityDataMapper newsEntityDataMapper) {
    return new NewsDataRepository(newsStoreFactory, newsEntityDataMapper);
  }
}
