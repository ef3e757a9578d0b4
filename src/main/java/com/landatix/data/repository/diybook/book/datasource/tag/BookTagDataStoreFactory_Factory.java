/*
 * Supplies BookTagDataStoreFactory objects through Dagger's Factory interface. create wraps a
 * BookTagCache provider, and newInstance builds the factory from a cache that is already resolved.
 */
package com.landatix.data.repository.diybook.book.datasource.tag;

import com.landatix.data.cache.diybook.book.BookTagCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTagDataStoreFactory_Factory implements Factory<BookTagDataStoreFactory> {
  private final Provider<BookTagCache> bookTagCacheProvider;

  public BookTagDataStoreFactory_Factory(Provider<BookTagCache> bookTagCacheProvider) {
    this.bookTagCacheProvider = bookTagCacheProvider;
  }

  @Override
  public BookTagDataStoreFactory get() {
    // Pulls a BookTagCache from the provider on every call, so each get() yields a new factory
    // object.
    return newInstance(bookTagCacheProvider.get());
  }

  public static BookTagDataStoreFactory_Factory create(
      Provider<BookTagCache> bookTagCacheProvider) {
    return new BookTagDataStoreFactory_Factory(bookTagCacheProvider);
  }

  public static BookTagDataStoreFactory newInstance(BookTagCache bookTagCache) {
    return new BookTagDataStoreFactory(bookTagCache);
  }
}
