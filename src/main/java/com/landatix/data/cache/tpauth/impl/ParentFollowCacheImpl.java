/*
 * Stores followed entries in one greenDAO table through DBHelper's shared DaoSession, with no
 * fields or child records. Entries are matched to a department through their Id: isFollowed(long)
 * filters on the Id property and remove(long) deletes by primary key. isFollowed returns a boxed
 * Boolean built from the true and false literals, so it is never null.
 */
package com.landatix.data.cache.tpauth.impl;

import com.landatix.data.cache.tpauth.ParentFollowCache;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.db.greendao.ParentFollowEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class ParentFollowCacheImpl implements ParentFollowCache {

    @Inject
    ParentFollowCacheImpl(){

    }

    @Override
    public void put(List<ParentFollowEntity> list) {
        // insertOrReplace in one transaction, so entries already present by key are overwritten.
        DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().insertOrReplaceInTx(list);
    }

    @Override
    public void put(ParentFollowEntity entity) {
        DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().insertOrReplace(entity);
    }

    @Override
    public List<ParentFollowEntity> getFollowList() {
        List<ParentFollowEntity> list = DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().loadAll();


        return list;
    }

    @Override
    public long getCount() {
        return DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().count();
    }

    @Override
    public Boolean isFollowed() {
        // Any row at all counts as followed; this is the same count as getCount().
        long count = DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().count();
        if(count > 0){
            return true;
        }
        return false;
    }

    @Override
    public Boolean isFollowed(long deptId) {
        QueryBuilder<ParentFollowEntity> builder = DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().queryBuilder();
        builder.where(ParentFollowEntityDao.Properties.Id.eq(deptId));
        long count = builder.buildCount().count();
        if(count > 0){
            return true;
        }
        return false;
    }

    @Override
    public void remove(long deptId) {
        // deleteByKey matches the primary key, while isFollowed(long) filters on the Id property;
        // a key with no row deletes nothing.
        DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().deleteByKey(deptId);
    }

    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getParentFollowEntityDao().deleteAll();
    }
}
