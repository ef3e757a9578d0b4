/*
 * Contract for a source of published news records: add one record and get a Long back, read the
 * full list, or delete by a list of ids and get a Boolean.
 */
package com.landatix.data.repository.diybook.news.datasource.record;

import com.landatix.data.db.bean.NewsPublishedRecordEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface NewsPublishedRecordStore {

  Flowable<Long> postRecord(final NewsPublishedRecordEntity newsRecord);

  Flowable<List<NewsPublishedRecordEntity>> recordList();


  Flowable<Boolean> deleteList(final List<Long> ids);

}
