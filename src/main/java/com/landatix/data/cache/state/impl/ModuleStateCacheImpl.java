/*
 * Keeps module state records in the database through the DAO from the DBHelper singleton. Its only
 * field is the version cache, which answers expiry. Writes upsert a whole list, reads return every
 * row or one row by id, and evictAll empties the table. Expiry and presence are checked
 * separately, so a caller can see data that is cached yet expired.
 */
package com.landatix.data.cache.state.impl;

import com.landatix.data.cache.state.ModuleStateCache;
import com.landatix.data.cache.version.VersionCache;
import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.data.db.greendao.ModuleStateEntityDao;
import com.landatix.data.db.utils.DBHelper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleStateCacheImpl implements ModuleStateCache {

    private final VersionCache versionCache;

    @Inject
    ModuleStateCacheImpl(VersionCache versionCache) {
        this.versionCache = versionCache;
    }

    @Override
    public void putModuleState(List<ModuleStateEntity> moduleStateList) {
        // The list is written in one transaction, and rows whose keys already exist are replaced.
        DBHelper.getInstance().getDaoSession().getModuleStateEntityDao().insertOrReplaceInTx(moduleStateList);
    }

    @Override
    public List<ModuleStateEntity> getModuleStateList() {
        return DBHelper.getInstance().getDaoSession().getModuleStateEntityDao().loadAll();
    }

    @Override
    public ModuleStateEntity getModuleState(long moduleId) {
        ModuleStateEntity entity =  DBHelper.getInstance().getDaoSession().getModuleStateEntityDao()
                .queryBuilder().where(ModuleStateEntityDao.Properties.Id.eq(moduleId)).build().unique();
        // The default built for a missing id is not saved, so getModuleStateList and isCached
        // never see it. For example, an absent id 7 yields a new entity with id 7 and both long
        // fields 0.
        if(entity == null) {
            entity = new ModuleStateEntity(moduleId, 3, 0L, 0L);
        }
        return entity;
    }

    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getModuleStateEntityDao().deleteAll();
    }

    @Override
    public boolean isExpired() {
        // Expiry comes from the version cache entry "ThemeBuyState", not from the rows in this
        // table.
        return this.versionCache.isExpired("ThemeBuyState");
    }

    @Override
    public boolean isCached() {
        return DBHelper.getInstance().getDaoSession().getModuleStateEntityDao().count() > 0;
    }
}
