/*
 * Reads and writes course collection rows in the local greenDAO database for the collection
 * screen. A single lazily created instance, returned by getCollectionModel, holds the collection
 * and course DAOs taken from DbManager's session. loadData returns a user's rows ordered newest
 * first and never returns null. addToCollection inserts a row for the current user, stamped with
 * the time in seconds.
 */
package com.fenmenix.commonlibrary.ui.collection;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.gen.CourseCollectionDao;
import com.fenmenix.commonlibrary.db.gen.CourseDao;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *    收藏页
 */

public class CollectionModel implements CollectionContract.Model {
    /**
     * volatile so that the double-checked lock in getCollectionModel publishes a fully constructed
     * instance to other threads.
     */
    private static volatile CollectionModel mCollectionModel = null;
    private final CourseCollectionDao mCollectionDao;
    private CourseDao mCourseDao;

    private CollectionModel() {
        mCollectionDao = DbManager.getInstances().getDaoSession().getCourseCollectionDao();
        mCourseDao = DbManager.getInstances().getDaoSession().getCourseDao();
    }

    /**
     * CollectionModel在整个App运行周期内只存在一个实体。
     * 单例模式：双重校验锁模式
     */
    public static CollectionModel getCollectionModel() {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (null == mCollectionModel) {
            synchronized (CollectionModel.class) {
                if (null == mCollectionModel) {
                    mCollectionModel = new CollectionModel();
                }
            }
        }
        return mCollectionModel;
    }

    @Override
    public List<CourseCollection> loadData(long userId) {
        // The current user id is only logged here. The query below returns the given user's
        // collection rows ordered by time, newest first.
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        Logger.d("------user id ==" + currentUserId);
        List<CourseCollection> collectionList = mCollectionDao.queryBuilder()
                .where(CourseCollectionDao.Properties.UserId.eq(userId))
                .orderDesc(CourseCollectionDao.Properties.Time).list();
        List<CourseCollection> collections;
        // A null or empty query result is replaced by a new empty list, so callers can iterate
        // without a null check.
        if (collectionList != null && collectionList.size() > 0) {
            collections = collectionList;
        } else {
            collections = new ArrayList<>();
        }

        return collections;
    }

    public void addToCollection(long courseId) {
        // Milliseconds are divided down to whole seconds; for example, 12,345 ms is stored as 12,
        // because integer division drops the remainder.
        long time = (new Date().getTime()) / 1000;
        CourseCollection courseCollection = new CourseCollection();
        long userId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        courseCollection.setUserId(userId);
        courseCollection.setCourseId(courseId);
        courseCollection.setTime(time);

        mCollectionDao.insert(courseCollection);
    }

    public void removeFromCollectionTable(long courseId) {
        ConfigModelImpl.getConfigModel().getCurrentUserId();
    }

    public boolean isCollected(long courseId) {
        boolean isCollected = false;
        ConfigModelImpl.getConfigModel().getCurrentUserId();

        return isCollected;
    }

}
