/*
 * Saves and looks up per-page tags of DIY books in the greenDAO database, taking the DAO from the
 * DBHelper session on each call.
 */
package com.landatix.data.cache.diybook.book.impl;

import com.landatix.data.cache.diybook.book.BookTagCache;
import com.landatix.data.db.bean.DiyBookTagEntity;
import com.landatix.data.db.greendao.DiyBookTagEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class BookTagCacheImpl implements BookTagCache {


    @Inject
    BookTagCacheImpl() {
    }

    @Override
    public boolean saveBookTags(List<DiyBookTagEntity> tags) {
        DiyBookTagEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookTagEntityDao();
        // All tags are written in one transaction, each replacing any row with the same key; true
        // is returned without checking the result.
        dao.insertOrReplaceInTx(tags);
        return true;
    }


    @Override
    public DiyBookTagEntity getBookTag(long bookId, long page) {
        DiyBookTagEntityDao dao = DBHelper.getInstance().getDaoSession().getDiyBookTagEntityDao();
        QueryBuilder<DiyBookTagEntity> builder = dao.queryBuilder();
        // A tag is keyed by BookId and Page. unique() gives null when the page has no tag and
        // throws when two rows share both values.
        builder.where(DiyBookTagEntityDao.Properties.BookId.eq(bookId),
                DiyBookTagEntityDao.Properties.Page.eq(page));
        Query<DiyBookTagEntity> query = builder.build();
        return query.unique();
    }

}
