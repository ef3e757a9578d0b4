/*
 * Saves, lists and deletes published-news records in their greenDAO table. Saving is wrapped in a
 * Flowable, so its insert runs only when subscribed. Listing and deleting run at once on the
 * caller's thread.
 */
package com.landatix.data.cache.diybook.news.impl;

import com.landatix.data.cache.diybook.news.NewsPublishedRecordCache;
import com.landatix.data.db.bean.NewsPublishedRecordEntity;
import com.landatix.data.db.greendao.NewsPublishedRecordEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class NewsPublishedRecordCacheImpl implements NewsPublishedRecordCache {

    @Inject
    NewsPublishedRecordCacheImpl(){

    }

    @Override
    public Flowable<Long> put(NewsPublishedRecordEntity recordEntity) {
        // The insert runs again on each subscription, so subscribing twice inserts the record
        // twice; the buffer never holds more than the one emitted id.
        return Flowable.create(emitter -> {
            NewsPublishedRecordEntityDao newsPublishedRecordEntityDao =
                    DBHelper.getInstance().getDaoSession().getNewsPublishedRecordEntityDao();
            newsPublishedRecordEntityDao.insertInTx(recordEntity);
            // greenDAO sets the generated key on the entity after the insert, so its id is read
            // back here.
            emitter.onNext(recordEntity.getId());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public List<NewsPublishedRecordEntity> getList() {
        QueryBuilder<NewsPublishedRecordEntity> queryBuilder = DBHelper.getInstance().getDaoSession()
                .getNewsPublishedRecordEntityDao().queryBuilder();
        // Newest Date first.
        queryBuilder.orderDesc(NewsPublishedRecordEntityDao.Properties.Date);

        return queryBuilder.build().list();
    }

    @Override
    public boolean deleteList(List<Long> ids) {
        DBHelper.getInstance().getDaoSession().getNewsPublishedRecordEntityDao().deleteByKeyInTx(ids);

        // All ids are deleted in one transaction, and true is returned whether or not they
        // existed.
        return true;
    }
}
