/*
 * Builds BookResDataStore instances over the injected BookResCache. Each createDiskStore call
 * makes a new DiskBookResDataStore, and all of them share that one cache object.
 */
package com.landatix.data.repository.diybook.book.datasource.res;

import com.landatix.data.cache.diybook.book.BookResCache;

import javax.inject.Inject;

/**
 * Factory that creates implementations of {@link com.landatix.data.repository.diybook.book.datasource.res.BookResDataStore}.
 */
public class BookResDataStoreFactory {

  private final BookResCache bookResCache;

  @Inject
  BookResDataStoreFactory(BookResCache bookResCache) {
    this.bookResCache = bookResCache;
  }

  public BookResDataStore createDiskStore() {
    return new DiskBookResDataStore(bookResCache);
  }

}
