/*
 * Stores and reads book text rows through the shared greenDAO session from DBHelper, found either
 * by row id or by book id and page. Each method fetches the DAO again, so the class keeps no state
 * of its own.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.diybook.book.BookTextCache;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.data.db.greendao.DiyBookTextEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class BookTextCacheImpl implements BookTextCache {

    @Inject
    BookTextCacheImpl(){

    }

    @Override
    public Flowable<Long> saveText(DiyBookTextEntity entity) {
        DiyBookTextEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookTextEntityDao();
        // The insert or replace runs as soon as saveText is called, not when the returned Flowable
        // is subscribed.
        long rowId = dao.insertOrReplace(entity);
        // A row id of -1 is passed on as the result in place of an entity id.
        if(rowId == -1){
            return Flowable.just(-1L);
        }

        // Reloads the stored row by its SQLite row id so its id can be read back.
        DiyBookTextEntity textEntity = dao.loadByRowId(rowId);
        return Flowable.just(textEntity.getId());
    }

    @Override
    public DiyBookTextEntity getText(long itemId) {
        QueryBuilder<DiyBookTextEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getDiyBookTextEntityDao().queryBuilder();
        queryBuilder.where(DiyBookTextEntityDao.Properties.Id.eq(itemId));
        // unique yields null when no row matches.
        return queryBuilder.build().unique();
    }

    @Override
    public DiyBookTextEntity getText(long bookId, int page) {
        QueryBuilder<DiyBookTextEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getDiyBookTextEntityDao().queryBuilder();
        queryBuilder.where(DiyBookTextEntityDao.Properties.BookId.eq(bookId), DiyBookTextEntityDao.Properties.Page.eq(page));
        return queryBuilder.build().unique();
    }

    @Override
    public boolean deleteBookText(long itemId) {
        DiyBookTextEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookTextEntityDao();
        QueryBuilder<DiyBookTextEntity> queryBuilder = dao.queryBuilder();
        // Rows are deleted by query without clearing entities already loaded in the session, and
        // true is returned whether or not any row matched.
        queryBuilder.where(DiyBookTextEntityDao.Properties.Id.eq(itemId)).buildDelete().executeDeleteWithoutDetachingEntities();
        return true;
    }
}
