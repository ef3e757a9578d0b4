/*
 * Stores teacher authorization rows in one greenDAO table through DBHelper's shared DaoSession and
 * answers role questions by counting rows. Each row carries a Role and a DeptId: isAdmin looks for
 * Role 4 and isTeacher for Role 2, and their long overloads narrow the count to one DeptId. No
 * state is held, so each call reads the table afresh.
 */
package com.landatix.data.cache.tpauth.impl;

import com.landatix.data.cache.tpauth.TeacherAuthCache;
import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.db.greendao.TeacherAuthEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class TeacherAuthCacheImpl implements TeacherAuthCache {

    @Inject
    TeacherAuthCacheImpl(){

    }

    @Override
    public void put(List<TeacherAuthEntity> list) {
        DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().insertOrReplaceInTx(list);
    }

    @Override
    public void put(TeacherAuthEntity entity) {
        // Plain insert rather than insertOrReplace, so a row whose key already exists is not
        // replaced and SQLite rejects the insert.
        DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().insert(entity);
    }

    @Override
    public List<TeacherAuthEntity> getAuthList() {
        return DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().loadAll();
    }

    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().deleteAll();
    }

    @Override
    public boolean isAdmin() {
        QueryBuilder<TeacherAuthEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().queryBuilder();
        queryBuilder.where(TeacherAuthEntityDao.Properties.Role.eq(4));
        long count = queryBuilder.buildCount().count();
        if(count > 0){
            return true;
        }

        return false;
    }

    @Override
    public boolean isAdmin(long deptId) {
        QueryBuilder<TeacherAuthEntity> queryBuilder = DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().queryBuilder();
        queryBuilder.where(TeacherAuthEntityDao.Properties.Role.eq(4));
        // Successive where() calls on a greenDAO QueryBuilder are joined with AND. Example: with
        // rows (Role 4, DeptId 7) and (Role 2, DeptId 9), isAdmin(7) is true and isAdmin(9) is
        // false.
        queryBuilder.where(TeacherAuthEntityDao.Properties.DeptId.eq(deptId));
        long count = queryBuilder.buildCount().count();
        if(count > 0){
            return true;
        }

        return false;
    }

    @Override
    public boolean isTeacher() {
        QueryBuilder<TeacherAuthEntity> builder = DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().queryBuilder();
        builder.where(TeacherAuthEntityDao.Properties.Role.eq(2));
        long count = builder.buildCount().count();
        if(count > 0){
            return true;
        }
        return false;
    }

    @Override
    public boolean isTeacher(long deptId) {
        QueryBuilder<TeacherAuthEntity> builder = DBHelper.getInstance().getDaoSession().getTeacherAuthEntityDao().queryBuilder();
        builder.where(TeacherAuthEntityDao.Properties.Role.eq(2));
        // Same AND narrowing as isAdmin(long): with those rows isTeacher(9) is true and
        // isTeacher(7) is false.
        builder.where(TeacherAuthEntityDao.Properties.DeptId.eq(deptId));
        long count = builder.buildCount().count();
        if(count > 0){
            return true;
        }
        return false;
    }
}
