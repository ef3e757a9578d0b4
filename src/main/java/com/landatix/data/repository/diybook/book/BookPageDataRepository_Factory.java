/*
 * Dagger factory that turns providers of a page data-store factory and a page mapper into
 * BookPageDataRepository instances. The constructor only stores the providers. get reads both and
 * delegates to newInstance, the only place in this class that calls the repository constructor.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookPageEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.page.BookPageDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPageDataRepository_Factory implements Factory<BookPageDataRepository> {
  private final Provider<BookPageDataStoreFactory> bookPageDataStoreFactoryProvider;

  private final Provider<BookPageEntityDataMapper> bookPageEntityDataMapperProvider;

  public BookPageDataRepository_Factory(
      Provider<BookPageDataStoreFactory> bookPageDataStoreFactoryProvider,
      Provider<BookPageEntityDataMapper> bookPageEntityDataMapperProvider) {
    this.bookPageDataStoreFactoryProvider = bookPageDataStoreFactoryProvider;
    this.bookPageEntityDataMapperProvider = bookPageEntityDataMapperProvider;
  }

  @Override
  public BookPageDataRepository get() {
    // Both providers are read on every call, so each get yields a fresh repository built from
    // their current values.
    return newInstance(bookPageDataStoreFactoryProvider.get(), bookPageEntityDataMapperProvider.get());
  }

  public static BookPageDataRepository_Factory create(
      Provider<BookPageDataStoreFactory> bookPageDataStoreFactoryProvider,
      Provider<BookPageEntityDataMapper> bookPageEntityDataMapperProvider) {
    return new BookPageDataRepository_Factory(bookPageDataStoreFactoryProvider, bookPageEntityDataMapperProvider);
  }

  /**
   * Public static path to the package-private constructor, usable when the dependencies are
   * already at hand rather than behind providers.
   */
  public static BookPageDataRepository newInstance(
      BookPageDataStoreFactory bookPageDataStoreFactory,
      BookPageEntityDataMapper bookPageEntityDataMapper) {
    return new BookPageDataRepository(bookPageDataStoreFactory, bookPageEntityDataMapper);
  }
}
