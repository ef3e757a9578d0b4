package com.landatix.data.repository.diybook.book.datasource.text;

import com.landatix.data.db.bean.DiyBookTextEntity;

import io.reactivex.Flowable;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface BookTextDataStore {

  /**
   * Emits the text entity stored for a book. The disk store signals an error when none is stored.
   */
  Flowable<DiyBookTextEntity> bookText(long textId);

  Flowable<Long> addBookText(DiyBookTextEntity diyBookTextEntity);

  Flowable<Boolean> removeBookText(long textId);
}
