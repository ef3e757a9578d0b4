/*
 * An app-scoped factory that keeps one record cache and hands out disk-backed record stores built
 * over it.
 */
package com.landatix.data.repository.diybook.news.datasource.record;

import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class NewsPublishedRecordStoreFactory {

  private final NewsPublishedRecordCache newsRecordCache;

  @Inject
  NewsPublishedRecordStoreFactory( NewsPublishedRecordCache newsRecordCache) {
    this.newsRecordCache = newsRecordCache;
  }

  /**
   * Each call makes a new store object, but every store it returns shares this one cache instance.
   */
  public NewsPublishedRecordStore createDiskStore() {
    return new DiskNewsPublishedRecordStore(this.newsRecordCache);
  }
}
