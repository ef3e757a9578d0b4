/*
 * Dagger factory that builds BookTagDataRepository from providers of a tag store factory and a tag
 * mapper. Providers are captured once at construction and read on each get, which creates a new
 * repository via newInstance.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookTagEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.tag.BookTagDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTagDataRepository_Factory implements Factory<BookTagDataRepository> {
  private final Provider<BookTagDataStoreFactory> bookTagDataStoreFactoryProvider;

  private final Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider;

  public BookTagDataRepository_Factory(
      Provider<BookTagDataStoreFactory> bookTagDataStoreFactoryProvider,
      Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider) {
    this.bookTagDataStoreFactoryProvider = bookTagDataStoreFactoryProvider;
    this.bookTagEntityDataMapperProvider = bookTagEntityDataMapperProvider;
  }

  @Override
  public BookTagDataRepository get() {
    // Each call reads both providers and constructs a new repository, and no instance is cached
    // here.
    return newInstance(bookTagDataStoreFactoryProvider.get(), bookTagEntityDataMapperProvider.get());
  }

  /**
   * Static counterpart of the public constructor, taking the same provider arguments.
   */
  public static BookTagDataRepository_Factory create(
      Provider<BookTagDataStoreFactory> bookTagDataStoreFactoryProvider,
      Provider<BookTagEntityDataMapper> bookTagEntityDataMapperProvider) {
    return new BookTagDataRepository_Factory(bookTagDataStoreFactoryProvider, bookTagEntityDataMapperProvider);
  }

  /**
   * Builds a repository directly from ready dependencies, bypassing the providers.
   */
  public static BookTagDataRepository newInstance(
      BookTagDataStoreFactory bookTagDataStoreFactory,
      BookTagEntityDataMapper bookTagEntityDataMapper) {
    return new BookTagDataRepository(bookTagDataStoreFactory, bookTagEntityDataMapper);
  }
}
