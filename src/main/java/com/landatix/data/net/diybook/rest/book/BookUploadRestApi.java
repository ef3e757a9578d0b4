/*
 * Declares publishing a whole book by its local id, emitting the resulting share record as a
 * Flowable.
 */
package com.landatix.data.net.diybook.rest.book;

import com.landatix.data.db.bean.DiyBookShareEntity;

import io.reactivex.Flowable;

public interface BookUploadRestApi {
    /**
     * 发布书册
     * @param bookId
     */
    Flowable<DiyBookShareEntity> postBook(long bookId);
}
