/*
 * Uploads books and book parts through two REST clients. Whole-book posts also record each
 * returned share entity in DiyBookShareCache, while part posts pass straight through uncached.
 */
package com.landatix.data.repository.diybook.book.datasource.upload;

import com.landatix.data.cache.share.DiyBookShareCache;
import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.data.net.diybook.rest.book.BookPartUploadRestApi;
import com.landatix.data.net.diybook.rest.book.BookUploadRestApi;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * {@link com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStore} implementation based on
 * connections to the REST api.
 */
class CloudBookUploadDataStore implements BookUploadDataStore {

  private final BookUploadRestApi bookRestApi;
  private final BookPartUploadRestApi bookPartRestApi;
  private final DiyBookShareCache cloudBookCache;

  CloudBookUploadDataStore(BookUploadRestApi bookRestApi,
      BookPartUploadRestApi bookPartRestApi, DiyBookShareCache cloudBookCache) {
    this.bookRestApi = bookRestApi;
    this.bookPartRestApi = bookPartRestApi;
    this.cloudBookCache = cloudBookCache;
  }

  @Override
  public Flowable<DiyBookShareEntity> postBook(long bookId) {
    // doOnNext stores each share entity in the cache before it reaches the subscriber. If the REST
    // Flowable errors, nothing is stored, and if put throws, the Flowable ends with that error.
    return this.bookRestApi.postBook(bookId)
        .doOnNext(
            this.cloudBookCache::put
        );
  }

  @Override
  public Flowable<DiyBookPartRecordEntity> postBookPart(BookPartPostParam bookPartPostParam) {
    // Part uploads are neither cached nor transformed; the result is the REST client's Flowable as
    // it is.
    return this.bookPartRestApi.postBookPart(bookPartPostParam);
  }

  @Override
  public Flowable<DiyBookPartRecordEntity> postBookPartCombination(String seriesName,
      List<BookPartPostParam> bookPartPostParams) {
    return this.bookPartRestApi.postBookPartCombination(seriesName, bookPartPostParams);
  }
}
