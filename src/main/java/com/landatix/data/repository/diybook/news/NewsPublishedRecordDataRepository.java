/*
 * Stores and reads records of published news, always through a disk store from
 * NewsPublishedRecordStoreFactory. The mapper converts between domain NewsPublishedRecord objects
 * and stored entities in both directions. Posting maps a record to an entity before storing it,
 * listing maps stored entities back, and deletion passes ids straight through. Each call asks the
 * factory for a new disk store.
 */
package com.landatix.data.repository.diybook.news;

import com.landatix.data.entity.mapper.news.NewsPublishedRecordEntityDataMapper;
import com.landatix.data.repository.diybook.news.datasource.record.NewsPublishedRecordStoreFactory;
import com.landatix.domain.entity.bean.diybook.news.NewsPublishedRecord;
import com.landatix.domain.repository.diybook.news.NewsPublishedRecordRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 新闻发布记录实现实体
 */
@AppScope
public class NewsPublishedRecordDataRepository implements NewsPublishedRecordRepository {

  private final NewsPublishedRecordStoreFactory newRecordStoreFactory;
  private final NewsPublishedRecordEntityDataMapper newsRecordEntityDataMapper;

  @Inject NewsPublishedRecordDataRepository(NewsPublishedRecordStoreFactory newRecordStoreFactory,
                                            NewsPublishedRecordEntityDataMapper newsRecordEntityDataMapper) {
    this.newRecordStoreFactory = newRecordStoreFactory;
    this.newsRecordEntityDataMapper = newsRecordEntityDataMapper;
  }

  @Override
  public Flowable<Long> postRecord(NewsPublishedRecord record) {
    // The record is mapped when postRecord is called, before any subscription, and the Flowable
    // emits whatever Long the disk store returns.
    return this.newRecordStoreFactory.createDiskStore()
            .postRecord(this.newsRecordEntityDataMapper.transform(record));
  }

  @Override
  public Flowable<List<NewsPublishedRecord>> recordList() {
    return this.newRecordStoreFactory.createDiskStore().recordList()
            .map(this.newsRecordEntityDataMapper::transform);
  }

  @Override
  public Flowable<Boolean> deleteList(List<Long> ids) {
    // Ids go through unchanged, so what an empty list or an unknown id does is left to the disk
    // store.
    return this.newRecordStoreFactory.createDiskStore().deleteList(ids);
  }
}
