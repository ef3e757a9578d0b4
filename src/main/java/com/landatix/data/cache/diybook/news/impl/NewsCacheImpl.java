/*
 * Keeps news entities in the greenDAO news table of the shared DBHelper session, grouped by
 * department id. Writes replace rows that share a key, and reads return one department's rows
 * sorted by Num. Removal works per department or on the whole table.
 */
package com.landatix.data.cache.diybook.news.impl;

import com.landatix.data.cache.diybook.news.NewsCache;
import com.landatix.data.db.bean.NewsEntity;
import com.landatix.data.db.greendao.NewsEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

@AppScope
public class NewsCacheImpl implements NewsCache {

    @Inject
    NewsCacheImpl() {
    }

    @Override
    public void put(List<NewsEntity> newsEntityList) {
        NewsEntityDao newsEntityDao = DBHelper.getInstance().getDaoSession().getNewsEntityDao();
        // All entities are written in one transaction, and any row with an existing key is
        // replaced.
        newsEntityDao.insertOrReplaceInTx(newsEntityList);
    }

    @Override
    public List<NewsEntity> getNewsList(long deptId) {
        NewsEntityDao newsEntityDao = DBHelper.getInstance().getDaoSession().getNewsEntityDao();
        QueryBuilder<NewsEntity> queryBuilder = newsEntityDao.queryBuilder();
        queryBuilder.where(NewsEntityDao.Properties.DeptId.eq(deptId))
                .orderAsc(NewsEntityDao.Properties.Num);
        // An unknown department gives an empty list.
        return queryBuilder.list();
    }

    @Override
    public void evict(long deptId) {
        NewsEntityDao newsEntityDao = DBHelper.getInstance().getDaoSession().getNewsEntityDao();
        QueryBuilder<NewsEntity> queryBuilder = newsEntityDao.queryBuilder();
        queryBuilder.where(NewsEntityDao.Properties.DeptId.eq(deptId));
        // Matching rows are loaded first and then deleted as entities in one transaction.
        newsEntityDao.deleteInTx(queryBuilder.list());
    }

    @Override
    public void evictAll() {
        DBHelper.getInstance().getDaoSession().getNewsEntityDao().deleteAll();
    }
}
