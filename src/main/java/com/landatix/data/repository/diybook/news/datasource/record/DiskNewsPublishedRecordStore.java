/*
 * Serves published news records out of a local cache. Writes hand back the cache's own Flowable,
 * while list reads and deletes wrap the cache's direct return values in one-item Flowables.
 */
package com.landatix.data.repository.diybook.news.datasource.record;

import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache;
import com.landatix.data.db.bean.NewsPublishedRecordEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

class DiskNewsPublishedRecordStore implements NewsPublishedRecordStore {

  private final NewsPublishedRecordCache newsRecordCache;

  DiskNewsPublishedRecordStore(NewsPublishedRecordCache newsRecordCache) {
    this.newsRecordCache = newsRecordCache;
  }

  @Override
  public Flowable<Long> postRecord(NewsPublishedRecordEntity record) {
    return this.newsRecordCache.put(record);
  }

  @Override
  public Flowable<List<NewsPublishedRecordEntity>> recordList() {
    // The cache is read only when someone subscribes, and again on every later subscription. The
    // list is emitted once and completion follows; BUFFER holds that one item until it is
    // requested.
    return Flowable.create(emitter -> {
      emitter.onNext(this.newsRecordCache.getList());

      emitter.onComplete();
    }, BackpressureStrategy.BUFFER);
  }

  @Override
  public Flowable<Boolean> deleteList(List<Long> ids) {
    return Flowable.create(emitter -> {
      emitter.onNext(this.newsRecordCache.deleteList(ids));

      emitter.onComplete();
    }, BackpressureStrategy.BUFFER);
  }
}
