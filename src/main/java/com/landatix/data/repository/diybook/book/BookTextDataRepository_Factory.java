/*
 * Dagger factory for BookTextDataRepository. It stores providers for the text store factory and
 * the text mapper and builds a new repository from both on every get.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookTextEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.text.BookTextDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTextDataRepository_Factory implements Factory<BookTextDataRepository> {
  private final Provider<BookTextDataStoreFactory> bookTextDataStoreFactoryProvider;

  private final Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider;

  public BookTextDataRepository_Factory(
      Provider<BookTextDataStoreFactory> bookTextDataStoreFactoryProvider,
      Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider) {
    this.bookTextDataStoreFactoryProvider = bookTextDataStoreFactoryProvider;
    this.bookTextEntityDataMapperProvider = bookTextEntityDataMapperProvider;
  }

  @Override
  public BookTextDataRepository get() {
    // Both providers are read on each call, in constructor order, and the result is not cached
    // here.
    return newInstance(bookTextDataStoreFactoryProvider.get(), bookTextEntityDataMapperProvider.get());
  }

  /**
   * Same as calling the public constructor, offered as a static method alongside newInstance.
   */
  public static BookTextDataRepository_Factory create(
      Provider<BookTextDataStoreFactory> bookTextDataStoreFactoryProvider,
      Provider<BookTextEntityDataMapper> bookTextEntityDataMapperProvider) {
    return new BookTextDataRepository_Factory(bookTextDataStoreFactoryProvider, bookTextEntityDataMapperProvider);
  }

  /**
   * Direct construction from ready dependencies, with no providers involved.
   */
  public static BookTextDataRepository newInstance(
      BookTextDataStoreFactory bookTextDataStoreFactory,
      BookTextEntityDataMapper bookTextEntityDataMapper) {
    return new BookTextDataRepository(bookTextDataStoreFactory, bookTextEntityDataMapper);
  }
}
