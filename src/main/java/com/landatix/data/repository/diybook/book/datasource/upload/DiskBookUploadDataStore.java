/*
 * Answers whole-book posts from DiyBookShareCache without any network call, replaying the entity
 * stored earlier for that book id.
 */
package com.landatix.data.repository.diybook.book.datasource.upload;

import com.landatix.data.cache.share.DiyBookShareCache;
import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * {@link com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStore} implementation based on file system data store.
 */
class DiskBookUploadDataStore implements BookUploadDataStore {

  private final DiyBookShareCache cloudBookCache;

  DiskBookUploadDataStore(DiyBookShareCache cloudBookCache) {
    this.cloudBookCache = cloudBookCache;
  }

  @Override
  public Flowable<DiyBookShareEntity> postBook(long bookId) {
    // The cache is read when postBook is called, so the Flowable holds that moment's entry
    // whenever it is subscribed.
    final DiyBookShareEntity cloudBookEntity = this.cloudBookCache
        .get(bookId);
    // With no cached entry the Flowable fails with a plain Exception, unlike the
    // DataNotFoundException used by the other disk stores here.
    return cloudBookEntity != null ? Flowable.just(cloudBookEntity)
        : Flowable.error(new Exception());
  }

  @Override
  public Flowable<DiyBookPartRecordEntity> postBookPart(BookPartPostParam bookPartPostParam) {
    return null;
  }

  @Override
  public Flowable<DiyBookPartRecordEntity> postBookPartCombination(String seriesName,
      List<BookPartPostParam> bookPartPostParams) {
    return null;
  }


}
