/*
 * A Dagger Factory for BookPageDataStoreFactory that keeps a BookPageCache provider and reads it
 * each time get() is called.
 */
package com.landatix.data.repository.diybook.book.datasource.page;

import com.landatix.data.cache.diybook.book.BookPageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookPageDataStoreFactory_Factory implements Factory<BookPageDataStoreFactory> {
  private final Provider<BookPageCache> bookPageCacheProvider;

  public BookPageDataStoreFactory_Factory(Provider<BookPageCache> bookPageCacheProvider) {
    this.bookPageCacheProvider = bookPageCacheProvider;
  }

  @Override
  public BookPageDataStoreFactory get() {
    // A new factory is built per call; whether callers share one cache depends on what the
    // provider returns.
    return newInstance(bookPageCacheProvider.get());
  }

  public static BookPageDataStoreFactory_Factory create(
      Provider<BookPageCache> bookPageCacheProvider) {
    return new BookPageDataStoreFactory_Factory(bookPageCacheProvider);
  }

  /**
   * Static construction path for callers that hold a cache directly; it reaches the
   * package-private constructor from the same package.
   */
  public static BookPageDataStoreFactory newInstance(BookPageCache bookPageCache) {
    return new BookPageDataStoreFactory(bookPageCache);
  }
}
