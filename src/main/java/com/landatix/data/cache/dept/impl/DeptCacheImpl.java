/*
 * Stores departments in a local database table and answers lookups from it. putDeptList upserts
 * rows by primary key, getList filters by ids or by city and district, and isCached checks that
 * every requested id has a row. evictAll empties the table.
 */
package com.landatix.data.cache.dept.impl;

import com.landatix.data.cache.dept.DeptCache;
import com.landatix.data.db.bean.DeptEntity;
import com.landatix.data.db.greendao.DeptEntityDao;
import com.landatix.data.db.utils.DBHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 科室缓存接口实现
 */
@Singleton
public class DeptCacheImpl implements DeptCache {

    @Inject
    DeptCacheImpl() {
    }

    @Override
    public void putDeptList(List<DeptEntity> entities) {
        // Rows whose key already exists are overwritten and the others are inserted; existing rows
        // absent from the list remain.
        DBHelper.getInstance().getDaoSession().getDeptEntityDao().insertOrReplaceInTx(entities);
    }

    @Override
    public List<DeptEntity> getList(Long... ids) {
        List<DeptEntity> deptEntitys;
        QueryBuilder<DeptEntity> builder = DBHelper.getInstance().getDaoSession().getDeptEntityDao()
                .queryBuilder();

        // A null or empty id array applies no filter, so every department is returned.
        if (ids != null && ids.length > 0) {
            List<Long> pks = Arrays.asList(ids);
            builder.where(DeptEntityDao.Properties.Id.in(pks));
        }

        deptEntitys = builder.build().list();

        return deptEntitys;
    }

    @Override
    public boolean isCached(Long... ids) {
        QueryBuilder<DeptEntity> builder = DBHelper.getInstance().getDaoSession().getDeptEntityDao()
                .queryBuilder();
        // With no ids, the cache counts as filled when at least one row exists.
        if (ids == null || ids.length == 0) {
            long count = builder.buildCount().count();
            return count > 0;
        }
        List<Long> pks = Arrays.asList(ids);
        builder.where(DeptEntityDao.Properties.Id.in(pks));
        long count = builder.buildCount().count();
        // The count must equal the number of ids passed, so duplicates fail. With ids (5, 5) and
        // row 5 cached, the count is 1, not 2, so the result is false.
        if (count != ids.length) {
            return false;
        }
        return true;
    }

    @Override
    public List<DeptEntity> getList(String city, String district) {

        List<DeptEntity> deptEntitys;
        QueryBuilder<DeptEntity> builder = DBHelper.getInstance().getDaoSession().getDeptEntityDao()
                .queryBuilder();

        // This value returns all rows and ignores district completely.
        if ("全国".equals(city)) {
            return builder.build().list();
        }

        // A null or blank city adds no filter.
        if (city != null && !city.trim().equals("")) {
            builder.where(DeptEntityDao.Properties.City.eq(city));
        }
        // This value returns rows filtered by city only, skipping the district filter.
        if ("全城".equals(district)) {
            return builder.build().list();
        }
        if (district != null && !district.trim().equals("")) {
            builder.where(DeptEntityDao.Properties.District.eq(district));
        }
        deptEntitys = builder.build().list();

        return deptEntitys;
    }

    @Override
    public void evictAll() {
        // Removes every department row, so isCached with no ids then returns false.
        DBHelper.getInstance().getDaoSession().getDeptEntityDao().deleteAll();
    }
}
