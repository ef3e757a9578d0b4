/*
 * A Dagger Factory that produces BookDataStoreFactory by reading the BookCache provider on every
 * get() call and passing the result to the package-private constructor.
 */
package com.landatix.data.repository.diybook.book.datasource.book;

import com.landatix.data.cache.diybook.book.BookCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDataStoreFactory_Factory implements Factory<BookDataStoreFactory> {
  private final Provider<BookCache> diyBookCacheProvider;

  public BookDataStoreFactory_Factory(Provider<BookCache> diyBookCacheProvider) {
    this.diyBookCacheProvider = diyBookCacheProvider;
  }

  @Override
  public BookDataStoreFactory get() {
    return newInstance(diyBookCacheProvider.get());
  }

  public static BookDataStoreFactory_Factory create(Provider<BookCache> diyBookCacheProvider) {
    return new BookDataStoreFactory_Factory(diyBookCacheProvider);
  }

  /**
   * Builds the factory directly for callers that already have a BookCache, bypassing the provider.
   */
  public static BookDataStoreFactory newInstance(BookCache diyBookCache) {
    return new BookDataStoreFactory(diyBookCache);
  }
}
