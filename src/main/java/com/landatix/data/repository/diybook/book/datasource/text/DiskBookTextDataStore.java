/*
 * Serves book text entries from BookTextCache. Lookups and deletes run eagerly and are wrapped in
 * Flowables, while saves return the cache's own Flowable.
 */
package com.landatix.data.repository.diybook.book.datasource.text;

import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.data.exception.DataNotFoundException;

import io.reactivex.Flowable;

/**
 * {@link BookTextDataStore} implementation based on file system data store.
 */
class DiskBookTextDataStore implements BookTextDataStore {

  private final BookTextCache bookTextCache;

  DiskBookTextDataStore(BookTextCache bookTextCache) {
    this.bookTextCache = bookTextCache;
  }

  @Override
  public Flowable<Long> addBookText(DiyBookTextEntity diyBookTextEntity) {
    return this.bookTextCache.saveText(diyBookTextEntity);
  }

  @Override
  public Flowable<DiyBookTextEntity> bookText(long textId) {
    // The entry is looked up at call time, not at subscription, so every subscriber gets this same
    // entity or the same failure.
    final DiyBookTextEntity diyBookTextEntity = this.bookTextCache.getText(textId);
    // A missing entry becomes a DataNotFoundException, built fresh for each subscriber.
    return diyBookTextEntity != null ? Flowable.just(diyBookTextEntity)
        : Flowable.error(DataNotFoundException::new);
  }

  @Override
  public Flowable<Boolean> removeBookText(long textId) {
    return Flowable.just(this.bookTextCache.deleteBookText(textId));
  }
}
