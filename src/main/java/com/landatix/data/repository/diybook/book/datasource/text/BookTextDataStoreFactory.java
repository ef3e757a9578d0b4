/*
 * Builds BookTextDataStore instances over the injected BookTextCache. Each createDiskStore call
 * makes a new store, and every store shares that single cache.
 */
package com.landatix.data.repository.diybook.book.datasource.text;

import com.landatix.data.cache.diybook.book.BookTextCache;

import javax.inject.Inject;

/**
 * Factory that creates implementations of {@link BookTextDataStore}.
 */
public class BookTextDataStoreFactory {

  private final BookTextCache bookTextCache;

  @Inject
  BookTextDataStoreFactory(BookTextCache bookTextCache) {
    this.bookTextCache = bookTextCache;
  }

  public BookTextDataStore createDiskStore() {
    return new DiskBookTextDataStore(bookTextCache);
  }

}
