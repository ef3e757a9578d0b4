/*
 * Contract for saving published-news records with the new id reported back, listing them, and
 * deleting them by id.
 */
package com.landatix.data.cache.diybook.news;

import com.landatix.data.db.bean.NewsPublishedRecordEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface NewsPublishedRecordCache {

    Flowable<Long> put(NewsPublishedRecordEntity recordEntity);

    List<NewsPublishedRecordEntity> getList();

    boolean deleteList(List<Long> ids);
}
