/*
 * Supplies NewsPublishedRecordDataRepository instances to Dagger from providers of its record
 * store factory and mapper. get asks both providers on each call and passes the results to
 * newInstance, which reaches the package-private constructor because this class sits in the same
 * package. create just wraps the providers.
 */
package com.landatix.data.repository.diybook.news;

import com.landatix.data.entity.mapper.news.NewsPublishedRecordEntityDataMapper;
import com.landatix.data.repository.diybook.news.datasource.record.NewsPublishedRecordStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPublishedRecordDataRepository_Factory
    implements Factory<NewsPublishedRecordDataRepository> {
  /**
   * Read only inside get, never at construction, so the store factory is resolved lazily on each
   * request.
   */
  private final Provider<NewsPublishedRecordStoreFactory> newRecordStoreFactoryProvider;

  private final Provider<NewsPublishedRecordEntityDataMapper> newsRecordEntityDataMapperProvider;

  public NewsPublishedRecordDataRepository_Factory(
      Provider<NewsPublishedRecordStoreFactory> newRecordStoreFactoryProvider,
      Provider<NewsPublishedRecordEntityDataMapper> newsRecordEntityDataMapperProvider) {
    this.newRecordStoreFactoryProvider = newRecordStoreFactoryProvider;
    this.newsRecordEntityDataMapperProvider = newsRecordEntityDataMapperProvider;
  }

  @Override
  public NewsPublishedRecordDataRepository get() {
    // Order matches the constructor: store factory, then mapper. Each call yields a new
    // repository, since nothing is cached in this class.
    return newInstance(
        newRecordStoreFactoryProvider.get(), newsRecordEntityDataMapperProvider.get());
  }

  public static NewsPublishedRecordDataRepository_Factory create(
      Provider<NewsPublishedRecordStoreFactory> newRecordStoreFactoryProvider,
      Provider<NewsPublishedRecordEntityDataMapper> newsRecordEntityDataMapperProvider) {
    return new NewsPublishedRecordDataRepository_Factory(
        newRecordStoreFactoryProvider, newsRecordEntityDataMapperProvider);
  }

  public static NewsPublishedRecordDataRepository newInstance(
      NewsPublishedRecordStoreFactory newRecordStoreFactory,
      NewsPublishedRecordEntityDataMapper newsRecordEntityDataMapper) {
    return new NewsPublishedRecordDataRepository(newRecordStoreFactory, newsRecordEntityDataMapper);
  }
}
