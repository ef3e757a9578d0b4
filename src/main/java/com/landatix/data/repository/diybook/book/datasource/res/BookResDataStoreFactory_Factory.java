/*
 * Supplies BookResDataStoreFactory objects through Dagger's Factory interface. create wraps a
 * BookResCache provider, and newInstance builds the factory from a cache that is already resolved.
 */
package com.landatix.data.repository.diybook.book.datasource.res;

import com.landatix.data.cache.diybook.book.BookResCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookResDataStoreFactory_Factory implements Factory<BookResDataStoreFactory> {
  private final Provider<BookResCache> bookResCacheProvider;

  public BookResDataStoreFactory_Factory(Provider<BookResCache> bookResCacheProvider) {
    this.bookResCacheProvider = bookResCacheProvider;
  }

  @Override
  public BookResDataStoreFactory get() {
    // Asks the provider for a BookResCache on every call, so each get() returns a new factory
    // object.
    return newInstance(bookResCacheProvider.get());
  }

  public static BookResDataStoreFactory_Factory create(Provider<BookResCache> bookResCacheProvider) {
    return new BookResDataStoreFactory_Factory(bookResCacheProvider);
  }

  public static BookResDataStoreFactory newInstance(BookResCache bookResCache) {
    return new BookResDataStoreFactory(bookResCache);
  }
}
