/*
 * Saves book tags through BookTagCache and reports the cache's Boolean result as a one-item
 * Flowable.
 */
package com.landatix.data.repository.diybook.book.datasource.tag;

import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.db.bean.DiyBookTagEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * {@link BookTagDataStore} implementation based on file system data store.
 */
class DiskBookTagDataStore implements BookTagDataStore {

  private final BookTagCache bookTagCache;

  DiskBookTagDataStore(BookTagCache bookTagCache) {
    this.bookTagCache = bookTagCache;
  }

  @Override
  public Flowable<Boolean> addBookTags(List<DiyBookTagEntity> diyBookTagEntityList) {
    // The save runs as soon as addBookTags is called. Subscribing only receives the stored result
    // and never repeats the save.
    return Flowable.just(this.bookTagCache.saveBookTags(diyBookTagEntityList));
  }

}
