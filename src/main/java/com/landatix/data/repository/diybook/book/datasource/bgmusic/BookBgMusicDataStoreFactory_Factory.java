/*
 * Supplies BookBgMusicDataStoreFactory through Dagger's Factory interface, keeping a provider of
 * the cache and resolving it only when get() runs.
 */
package com.landatix.data.repository.diybook.book.datasource.bgmusic;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookBgMusicDataStoreFactory_Factory implements Factory<BookBgMusicDataStoreFactory> {
  private final Provider<BookBgMusicCache> bookBgMusicCacheProvider;

  public BookBgMusicDataStoreFactory_Factory(Provider<BookBgMusicCache> bookBgMusicCacheProvider) {
    this.bookBgMusicCacheProvider = bookBgMusicCacheProvider;
  }

  @Override
  public BookBgMusicDataStoreFactory get() {
    // Each call reads the provider again and builds a new factory through newInstance.
    return newInstance(bookBgMusicCacheProvider.get());
  }

  public static BookBgMusicDataStoreFactory_Factory create(
      Provider<BookBgMusicCache> bookBgMusicCacheProvider) {
    return new BookBgMusicDataStoreFactory_Factory(bookBgMusicCacheProvider);
  }

  /**
   * Lets callers that already hold a cache skip the provider; it can reach the package-private
   * constructor because it sits in the same package.
   */
  public static BookBgMusicDataStoreFactory newInstance(
      BookBgMusicCache bookBgMusicCache) {
    return new BookBgMusicDataStoreFactory(bookBgMusicCache);
  }
}
