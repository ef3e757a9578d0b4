package com.landatix.data.repository.diybook.book.datasource.upload;

import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface BookUploadDataStore {

  /**
   * Posts a whole book and emits its share record.
   */
  Flowable<DiyBookShareEntity> postBook(long bookId);

  Flowable<DiyBookPartRecordEntity> postBookPart(BookPartPostParam bookPartPostParam);

  /**
   * Posts several parts together under one seriesName.
   */
  Flowable<DiyBookPartRecordEntity> postBookPartCombination(String seriesName,
      List<BookPartPostParam> bookPartPostParams);
}
