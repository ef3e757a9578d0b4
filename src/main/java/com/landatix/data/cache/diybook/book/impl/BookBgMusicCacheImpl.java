/*
 * Stores and reads each book's background music rows in the greenDAO database. Every method
 * fetches the DAO from the shared DBHelper session on each call, so the class keeps no state of
 * its own. Rows are looked up either by their own Id or by BookId, and deleted by Id.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;
import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.data.db.greendao.DiyBookBgMusicEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class BookBgMusicCacheImpl implements BookBgMusicCache {


    @Inject
    BookBgMusicCacheImpl() {
    }

    @Override
    public Flowable<Long> saveBookBgMusic(DiyBookBgMusicEntity music) {
        DiyBookBgMusicEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookBgMusicEntityDao();
        // Insert-or-replace returns the SQLite row id, and -1 is passed straight back as the
        // failure result. Otherwise the row is reloaded by that row id, so the caller receives the
        // entity's Id rather than the raw row id.
        long rowId = dao.insertOrReplace(music);
        if (rowId == -1) {
            return Flowable.just(-1L);
        }
        DiyBookBgMusicEntity entity = dao.loadByRowId(rowId);
        return Flowable.just(entity.getId());
    }

    @Override
    public DiyBookBgMusicEntity getBookBgMusic(long id) {
        DiyBookBgMusicEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookBgMusicEntityDao();
        QueryBuilder<DiyBookBgMusicEntity> builder = dao.queryBuilder();
        builder.where(DiyBookBgMusicEntityDao.Properties.Id.eq(id));
        Query<DiyBookBgMusicEntity> query = builder.build();
        // unique() gives null when no row has this Id.
        return query.unique();
    }

    @Override
    public DiyBookBgMusicEntity getBookBgMusicByBookId(long bookId) {
        DiyBookBgMusicEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookBgMusicEntityDao();
        QueryBuilder<DiyBookBgMusicEntity> builder = dao.queryBuilder();
        builder.where(DiyBookBgMusicEntityDao.Properties.BookId.eq(bookId));
        Query<DiyBookBgMusicEntity> query = builder.build();
        // One music row per book is expected here; a second row with the same BookId makes
        // unique() throw.
        return query.unique();
    }

    @Override
    public boolean deleteBookBgMusic(long id) {
        DiyBookBgMusicEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookBgMusicEntityDao();
        QueryBuilder<DiyBookBgMusicEntity> builder = dao.queryBuilder();
        builder.where(DiyBookBgMusicEntityDao.Properties.Id.eq(id));
        DeleteQuery<DiyBookBgMusicEntity> deleteQuery = builder.buildDelete();
        // The delete runs in SQL without detaching entities, so a copy already held in the
        // session's identity scope stays there. True is returned whether or not a row matched.
        deleteQuery.executeDeleteWithoutDetachingEntities();
        return true;
    }

}
