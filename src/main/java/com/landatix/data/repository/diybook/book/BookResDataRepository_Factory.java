/*
 * Dagger factory for BookResDataRepository that holds providers for the resource store factory and
 * the resource mapper. get reads both providers each time and builds a new repository via
 * newInstance, and create is a static shortcut for the constructor.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookResEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.res.BookResDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookResDataRepository_Factory implements Factory<BookResDataRepository> {
  /**
   * Held rather than resolved at construction, so the store factory is obtained only when get
   * runs.
   */
  private final Provider<BookResDataStoreFactory> bookResDataStoreFactoryProvider;

  private final Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider;

  public BookResDataRepository_Factory(
      Provider<BookResDataStoreFactory> bookResDataStoreFactoryProvider,
      Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider) {
    this.bookResDataStoreFactoryProvider = bookResDataStoreFactoryProvider;
    this.bookResEntityDataMapperProvider = bookResEntityDataMapperProvider;
  }

  @Override
  public BookResDataRepository get() {
    // Arguments follow the repository constructor's order, store factory then mapper, and swapping
    // them would not compile since the types differ.
    return newInstance(bookResDataStoreFactoryProvider.get(), bookResEntityDataMapperProvider.get());
  }

  public static BookResDataRepository_Factory create(
      Provider<BookResDataStoreFactory> bookResDataStoreFactoryProvider,
      Provider<BookResEntityDataMapper> bookResEntityDataMapperProvider) {
    return new BookResDataRepository_Factory(bookResDataStoreFactoryProvider, bookResEntityDataMapperProvider);
  }

  /**
   * Usable without providers when both dependencies are already built.
   */
  public static BookResDataRepository newInstance(
      BookResDataStoreFactory bookResDataStoreFactory,
      BookResEntityDataMapper bookResEntityDataMapper) {
    return new BookResDataRepository(bookResDataStoreFactory, bookResEntityDataMapper);
  }
}
