/*
 * Implements the book-share contract directly on the database. Every call fetches the share DAO
 * through the DBHelper singleton, so nothing is held in memory and the object itself keeps no
 * state.
 */
package com.landatix.data.cache.share.impl;

import com.landatix.data.cache.share.DiyBookShareCache;
import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class DiyBookShareCacheImpl implements DiyBookShareCache {


    @Inject
    DiyBookShareCacheImpl() {
    }

    @Override
    public void put(DiyBookShareEntity book) {

        // insertOrReplace overwrites any row with the same key, so putting the same book twice
        // leaves one row.
        DBHelper.getInstance().getDaoSession().getDiyBookShareEntityDao().insertOrReplace(book);
    }

    @Override
    public DiyBookShareEntity get(long bookId) {
        return DBHelper.getInstance().getDaoSession().getDiyBookShareEntityDao().load(bookId);
    }

    @Override
    public boolean isCached(long bookId) {
        // Loads the full row only to test it for null. The result is true only when a row with
        // this key exists.
        return get(bookId) != null;
    }
}
