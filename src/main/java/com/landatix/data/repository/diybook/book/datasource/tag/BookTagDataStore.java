/*
 * Reactive contract for saving a list of book tags, reporting a Boolean outcome.
 */
package com.landatix.data.repository.diybook.book.datasource.tag;

import com.landatix.data.db.bean.DiyBookTagEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface BookTagDataStore {

  Flowable<Boolean> addBookTags(List<DiyBookTagEntity> diyBookTagEntityList);

}
