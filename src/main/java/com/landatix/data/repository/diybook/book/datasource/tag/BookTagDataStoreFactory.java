/*
 * Builds BookTagDataStore instances over the injected BookTagCache. Each createDiskStore call
 * makes a new store, and all of them share that cache.
 */
package com.landatix.data.repository.diybook.book.datasource.tag;

import com.landatix.data.cache.diybook.book.BookTagCache;

import javax.inject.Inject;

/**
 * Factory that creates implementations of {@link BookTagDataStore}.
 */
public class BookTagDataStoreFactory {

  private final BookTagCache bookTagCache;

  @Inject
  BookTagDataStoreFactory(BookTagCache bookTagCache) {
    this.bookTagCache = bookTagCache;
  }

  public BookTagDataStore createDiskStore() {
    return new DiskBookTagDataStore(bookTagCache);
  }

}
