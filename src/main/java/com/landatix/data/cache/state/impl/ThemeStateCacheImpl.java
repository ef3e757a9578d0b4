/*
 * Keeps theme state records in the database through the DAO from DBHelper, with expiry answered by
 * the version cache. Unlike the module and VIP caches it has no scope annotation, so each
 * injection builds a new object. All data lives in the table, so every such object reads and
 * writes the same rows.
 */
package com.landatix.data.cache.state.impl;

import com.landatix.data.cache.state.ThemeStateCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import com.landatix.data.db.utils.DBHelper;

import java.util.List;

import javax.inject.Inject;

public class ThemeStateCacheImpl implements ThemeStateCache {

    private final VersionCache versionCache;

    @Inject
    ThemeStateCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }

    @Override
    public void putThemeState(List<ThemeStateEntity> moduleStateList) {
        DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().insertOrReplaceInTx(moduleStateList);
    }

    @Override
    public List<ThemeStateEntity> getThemeStateList() {
        // A query with no conditions, so it returns every row in the table.
        return DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().queryBuilder().build().list();
    }

    @Override
    public ThemeStateEntity getThemeState(long themeId) {
        // Matches on the ThemeId property, not on the primary key. unique() returns null when no
        // row matches and throws when more than one row matches.
        ThemeStateEntity entity =  DBHelper.getInstance().getDaoSession().getThemeStateEntityDao()
                .queryBuilder().where(ThemeStateEntityDao.Properties.ThemeId.eq(themeId)).build().unique();
        if(entity == null) {
            // The fallback object is only returned, never stored, so isCached and
            // getThemeStateList are unaffected by it.
            entity = new ThemeStateEntity(themeId, 3, 0L, 0L);
        }
        return entity;
    }


    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().deleteAll();
    }

    @Override
    public boolean isExpired() {
        // Asks about the same version entry as the module and VIP caches.
        return this.versionCache.isExpired("ThemeBuyState");
    }

    @Override
    public boolean isCached() {
        return DBHelper.getInstance().getDaoSession().getThemeStateEntityDao().count() > 0;
    }
}
