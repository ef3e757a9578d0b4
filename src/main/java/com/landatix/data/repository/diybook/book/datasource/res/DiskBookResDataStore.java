/*
 * Serves book resources from BookResCache and wraps its synchronous results in Flowables, while
 * saves return the cache's own Flowable unchanged.
 */
package com.landatix.data.repository.diybook.book.datasource.res;

import com.landatix.data.cache.diybook.book.BookResCache;
import com.landatix.data.db.bean.DiyBookResEntity;
import com.landatix.data.exception.DataNotFoundException;

import io.reactivex.Flowable;

/**
 * {@link com.landatix.data.repository.diybook.book.datasource.res.BookResDataStore} implementation based on file system data store.
 */
class DiskBookResDataStore implements BookResDataStore {

  private final BookResCache bookResCache;

  DiskBookResDataStore(BookResCache bookResCache) {
    this.bookResCache = bookResCache;
  }

  @Override
  public Flowable<Long> addBookRes(long bookId, int page, DiyBookResEntity diyBookResEntity) {
    return this.bookResCache.saveRes(bookId, page, diyBookResEntity);
  }

  @Override
  public Flowable<DiyBookResEntity> bookRes(long resId) {
    // The cache is read when bookRes is called, not when the Flowable is subscribed, so every
    // later subscriber sees this same snapshot.
    final DiyBookResEntity diyBookResEntity = this.bookResCache.getRes(resId);
    // A null lookup becomes a DataNotFoundException error, and the method reference builds a new
    // exception for each subscriber.
    return diyBookResEntity != null ? Flowable.just(diyBookResEntity)
        : Flowable.error(DataNotFoundException::new);
  }

  @Override
  public Flowable<Boolean> removeBookRes(long resId) {
    return Flowable.just(this.bookResCache.deleteBookRes(resId));
  }
}
