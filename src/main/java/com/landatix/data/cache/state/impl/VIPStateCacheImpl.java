/*
 * Keeps VIP state records in the database through the DAO from DBHelper. The only field is the
 * version cache used for expiry. Lists are upserted, read back in full or wiped, and presence is a
 * row count.
 */
package com.landatix.data.cache.state.impl;

import com.landatix.data.cache.state.VIPStateCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.VIPStateEntity;
import com.landatix.data.db.utils.DBHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VIPStateCacheImpl implements VIPStateCache {
    private final VersionCache versionCache;

    @Inject
    VIPStateCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }


    @Override
    public void putVIPState(List<VIPStateEntity> vipStateList) {
        // Writes the whole list in one transaction, replacing rows whose keys already exist.
        DBHelper.getInstance().getDaoSession().getVIPStateEntityDao().insertOrReplaceInTx(vipStateList);
    }

    @Override
    public List<VIPStateEntity> getVIPStateList() {
        return DBHelper.getInstance().getDaoSession().getVIPStateEntityDao().queryBuilder().build().list();
    }

    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getVIPStateEntityDao().deleteAll();
    }

    @Override
    public boolean isExpired() {
        // Asks about the "ThemeBuyState" entry, the same one the theme and module caches use.
        return this.versionCache.isExpired("ThemeBuyState");
    }

    @Override
    public boolean isCached() {
        // Counts rows without loading them, so an empty table reports false.
        return DBHelper.getInstance().getDaoSession().getVIPStateEntityDao().count() > 0;

    }
}
