/*
 * Keeps the ad list in a local database table and reports staleness through the shared
 * VersionCache. get reads every row sorted by the Sort column, put swaps out the whole table, and
 * isExpired asks VersionCache about the "Adver" key.
 */
package com.landatix.data.cache.ad.impl;

import com.landatix.data.cache.ad.AdCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.AdEntity;
import com.landatix.data.db.greendao.AdEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import java.util.List;

import javax.inject.Inject;

/**
 * AdCache接口实现
 */
@AppScope
public class AdCacheImpl implements AdCache {

    private final VersionCache versionCache;

    @Inject
    public AdCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }

    @Override
    public List<AdEntity> get() {
        // Rows come back in ascending Sort order, not in insertion order.
        return DBHelper.getInstance().getDaoSession().getAdEntityDao()
                .queryBuilder().orderAsc(AdEntityDao.Properties.Sort).build().list();
    }

    @Override
    public void put(List<AdEntity> entityList) {
        AdEntityDao adEntityDao = DBHelper.getInstance().getDaoSession().getAdEntityDao();
        // Clearing first makes put a full replacement, so ads missing from the new list do not
        // survive; an empty list leaves the table empty.
        adEntityDao.deleteAll();
        if (!entityList.isEmpty()) {
            adEntityDao.insertOrReplaceInTx(entityList);
        }
    }

    @Override
    public boolean isExpired() {
        // Expiry is held by VersionCache under this key, not by this class.
        return versionCache.isExpired("Adver");
    }
}
