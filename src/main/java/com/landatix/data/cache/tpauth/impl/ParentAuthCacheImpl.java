/*
 * Keeps parent authorization records and their child records in two greenDAO tables, reached on
 * each call through DBHelper's shared DaoSession; the class holds no state. A child belongs to the
 * parent whose Id equals the child's DeptId. put writes parents and then the children carried on
 * them, getAuthList reloads parents and reattaches children through that link, and remove(long)
 * deletes one child plus its parent once no children remain.
 */
package com.landatix.data.cache.tpauth.impl;

import com.landatix.data.cache.tpauth.ParentAuthCache;
import com.landatix.data.db.bean.ParentAuthChildEntity;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.db.greendao.ParentAuthChildEntityDao;
import com.landatix.data.db.greendao.ParentAuthEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class ParentAuthCacheImpl implements ParentAuthCache {

    @Inject
    ParentAuthCacheImpl(){

    }

    @Override
    public void put(List<ParentAuthEntity> list) {
        // insertOrReplace overwrites rows with the same key, so putting the same parents again
        // updates them rather than duplicating them. Parents and children are written in two
        // separate transactions.
        DBHelper.getInstance().getDaoSession().getParentAuthEntityDao().insertOrReplaceInTx(list);
        List<ParentAuthChildEntity> children = new ArrayList<>();
        // Children come from each parent's in-memory list; a null list from getChildren() makes
        // addAll throw NullPointerException.
        for (ParentAuthEntity parentAuthEntity : list) {
            children.addAll(parentAuthEntity.getChildren());
        }
        DBHelper.getInstance().getDaoSession().getParentAuthChildEntityDao().insertOrReplaceInTx(children);
    }

    @Override
    public void put(ParentAuthEntity entity) {
        DBHelper.getInstance().getDaoSession().getParentAuthEntityDao().insertOrReplace(entity);
        DBHelper.getInstance().getDaoSession().getParentAuthChildEntityDao().insertOrReplaceInTx(entity.getChildren());
    }

    @Override
    public List<ParentAuthEntity> getAuthList() {
        List<ParentAuthEntity> list = DBHelper.getInstance().getDaoSession().getParentAuthEntityDao().loadAll();

        ParentAuthChildEntityDao parentAuthChildEntityDao =DBHelper.getInstance().getDaoSession().getParentAuthChildEntityDao();
        for (ParentAuthEntity parentAuthEntity : list) {
            // One child query per parent, matching DeptId to the parent's Id; three parents cost
            // one loadAll plus three queries, and an empty table returns an empty list with no
            // child queries. setChildren replaces whatever list the entity held.
            List<ParentAuthChildEntity> children = parentAuthChildEntityDao.queryBuilder().where(ParentAuthChildEntityDao.Properties.DeptId.eq(parentAuthEntity.getId())).build().list();
            parentAuthEntity.setChildren(children);
        }
        return list;
    }

    @Override
    public long getCount() {
        return DBHelper.getInstance().getDaoSession().getParentAuthEntityDao().count();
    }

    @Override
    public void remove(long studentDeptRelatedId) {

        ParentAuthChildEntityDao parentAuthChildEntityDao = DBHelper.getInstance().getDaoSession().getParentAuthChildEntityDao();
        // An unknown studentDeptRelatedId returns without any change. greenDAO's unique() throws if more than
        // one row matches.
        ParentAuthChildEntity child = parentAuthChildEntityDao.queryBuilder().where(ParentAuthChildEntityDao.Properties.Id.eq(studentDeptRelatedId)).build().unique();
        if (null == child) {
            return;
        }
        // Deleting before counting makes the count below exclude this child.
        parentAuthChildEntityDao.delete(child);

        // Drop the parent record once its last child is gone
        QueryBuilder<ParentAuthChildEntity> builder = parentAuthChildEntityDao.queryBuilder();
        builder.where(ParentAuthChildEntityDao.Properties.DeptId.eq(child.getDeptId()));
        // Example: a parent with two children keeps its row when one is removed (count 1) and
        // loses it when the second goes (count 0).
        long count = builder.buildCount().count();
        if (count == 0) {
            ParentAuthEntityDao parentAuthEntityDao = DBHelper.getInstance().getDaoSession().getParentAuthEntityDao();
            ParentAuthEntity parentAuthEntity = parentAuthEntityDao.queryBuilder().where(ParentAuthEntityDao.Properties.Id.eq(child.getDeptId())).build().unique();
            if (null != parentAuthEntity) {
                parentAuthEntityDao.delete(parentAuthEntity);
            }
        }
    }

    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getParentAuthEntityDao().deleteAll();
        DBHelper.getInstance().getDaoSession().getParentAuthChildEntityDao().deleteAll();
    }

    @Override
    public boolean isParent() {
        return getCount() > 0 ? true : false;
    }

    @Override
    public boolean isParent(long deptId) {
        QueryBuilder<ParentAuthEntity> builder = DBHelper.getInstance().getDaoSession().getParentAuthEntityDao().queryBuilder();
        // Any parent row whose Id equals deptId makes the result true; children are not consulted.
        builder.where(ParentAuthEntityDao.Properties.Id.eq(deptId));
        long count = builder.buildCount().count();
        if(count > 0){
            return true;
        }

        return false;
    }
}
