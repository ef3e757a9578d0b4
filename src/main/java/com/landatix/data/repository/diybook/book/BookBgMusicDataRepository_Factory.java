/*
 * Dagger factory that builds BookBgMusicDataRepository from providers of its two dependencies. The
 * providers are stored once at construction. Each get call pulls a value from both and passes them
 * through newInstance, so whether instances are shared depends on those providers and the scope,
 * not on this class.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookBgMusicEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.bgmusic.BookBgMusicDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookBgMusicDataRepository_Factory implements Factory<BookBgMusicDataRepository> {
  private final Provider<BookBgMusicDataStoreFactory> bookBgMusicDataStoreFactoryProvider;

  private final Provider<BookBgMusicEntityDataMapper> bookBgMusicEntityDataMapperProvider;

  public BookBgMusicDataRepository_Factory(
      Provider<BookBgMusicDataStoreFactory> bookBgMusicDataStoreFactoryProvider,
      Provider<BookBgMusicEntityDataMapper> bookBgMusicEntityDataMapperProvider) {
    this.bookBgMusicDataStoreFactoryProvider = bookBgMusicDataStoreFactoryProvider;
    this.bookBgMusicEntityDataMapperProvider = bookBgMusicEntityDataMapperProvider;
  }

  @Override
  public BookBgMusicDataRepository get() {
    // Providers are read in constructor-argument order: the store factory first, then the mapper.
    return newInstance(bookBgMusicDataStoreFactoryProvider.get(), bookBgMusicEntityDataMapperProvider.get());
  }

  public static BookBgMusicDataRepository_Factory create(
      Provider<BookBgMusicDataStoreFactory> bookBgMusicDataStoreFactoryProvider,
      Provider<BookBgMusicEntityDataMapper> bookBgMusicEntityDataMapperProvider) {
    return new BookBgMusicDataRepository_Factory(bookBgMusicDataStoreFactoryProvider, bookBgMusicEntityDataMapperProvider);
  }

  /**
   * Public static path to the package-private constructor, usable when both dependencies are
   * already built rather than behind providers.
   */
  public static BookBgMusicDataRepository newInstance(
      BookBgMusicDataStoreFactory bookBgMusicDataStoreFactory,
      BookBgMusicEntityDataMapper bookBgMusicEntityDataMapper) {
    return new BookBgMusicDataRepository(bookBgMusicDataStoreFactory, bookBgMusicEntityDataMapper);
  }
}
