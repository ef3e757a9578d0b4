/*
 * Supplies BookTextDataStoreFactory objects through Dagger's Factory interface. create wraps a
 * BookTextCache provider, and newInstance builds the factory from a cache that is already
 * resolved.
 */
package com.landatix.data.repository.diybook.book.datasource.text;

import com.landatix.data.cache.diybook.book.BookTextCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTextDataStoreFactory_Factory implements Factory<BookTextDataStoreFactory> {
  private final Provider<BookTextCache> bookTextCacheProvider;

  public BookTextDataStoreFactory_Factory(Provider<BookTextCache> bookTextCacheProvider) {
    this.bookTextCacheProvider = bookTextCacheProvider;
  }

  @Override
  public BookTextDataStoreFactory get() {
    // Pulls a BookTextCache from the provider on every call, so each get() returns a new factory
    // object.
    return newInstance(bookTextCacheProvider.get());
  }

  public static BookTextDataStoreFactory_Factory create(
      Provider<BookTextCache> bookTextCacheProvider) {
    return new BookTextDataStoreFactory_Factory(bookTextCacheProvider);
  }

  public static BookTextDataStoreFactory newInstance(BookTextCache bookTextCache) {
    return new BookTextDataStoreFactory(bookTextCache);
  }
}
