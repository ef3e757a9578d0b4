/*
 * Dagger factory for BookDataRepository. It keeps providers for the disk-store factory and the
 * book mapper, and on every get it reads both and builds a new repository through newInstance.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.book.BookDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDataRepository_Factory implements Factory<BookDataRepository> {
  private final Provider<BookDataStoreFactory> bookStoreFactoryProvider;

  private final Provider<BookEntityDataMapper> bookEntityDataMapperProvider;

  public BookDataRepository_Factory(
      Provider<BookDataStoreFactory> bookStoreFactoryProvider,
      Provider<BookEntityDataMapper> bookEntityDataMapperProvider) {
    this.bookStoreFactoryProvider = bookStoreFactoryProvider;
    this.bookEntityDataMapperProvider = bookEntityDataMapperProvider;
  }

  @Override
  public BookDataRepository get() {
    // A new repository is created on each call, so any sharing relies on the scoping around this
    // factory.
    return newInstance(bookStoreFactoryProvider.get(), bookEntityDataMapperProvider.get());
  }

  /**
   * create and the public constructor are equivalent, and create only wraps the constructor.
   */
  public static BookDataRepository_Factory create(
      Provider<BookDataStoreFactory> bookStoreFactoryProvider,
      Provider<BookEntityDataMapper> bookEntityDataMapperProvider) {
    return new BookDataRepository_Factory(bookStoreFactoryProvider, bookEntityDataMapperProvider);
  }

  public static BookDataRepository newInstance(BookDataStoreFactory bookStoreFactory,
      BookEntityDataMapper bookEntityDataMapper) {
    return new BookDataRepository(bookStoreFactory, bookEntityDataMapper);
  }
}
