/*
 * Reactive access to book resources: read one by id, add one to a book page, and remove one by id.
 */
package com.landatix.data.repository.diybook.book.datasource.res;

import com.landatix.data.db.bean.DiyBookResEntity;

import io.reactivex.Flowable;

public interface BookResDataStore {

  Flowable<DiyBookResEntity> bookRes(long resId);

  Flowable<Long> addBookRes(long bookId, int page, DiyBookResEntity diyBookResEntity);

  Flowable<Boolean> removeBookRes(long resId);
}
