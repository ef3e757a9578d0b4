/*
 * Stores course collection rows in greenDAO, matched by course id and by the user id read from the
 * app config at construction. A lookup returns one matching row, a save inserts or replaces a
 * single row, and a delete removes every row that matches both course and user.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.dal.ICollectionDal;
import com.fenmenix.commonlibrary.db.gen.CourseCollectionDao;

import java.util.List;

public class CollectionDalImpl implements ICollectionDal {

    private long mUserId;

    private CourseCollectionDao mCollectionDao;

    public CollectionDalImpl() {
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        mCollectionDao = DbManager.getInstances().getDaoSession().getCourseCollectionDao();
    }
    /**
     * 获取收藏列表
     *
     * @param categoryId 课程的categoryId
     */
    @Override
    public List<CourseCollection> getCollections(long categoryId) {
        return null;
    }

    /**
     * 获取课程的收藏状态
     *
     * @param id 课程的id
     * @return 课程的状态
     */
    @Override
    public CourseCollection getCollection(long id) {
        List<CourseCollection> collections = mCollectionDao.queryBuilder()
                .where(
                        CourseCollectionDao.Properties.UserId.eq(mUserId),
                        CourseCollectionDao.Properties.CourseId.eq(id))
                .list();
        // When several rows match, the first in query order is returned; no match gives null.
        return collections != null && collections.size() > 0 ? collections.get(0) : null;
    }

    /**
     * 添加和修改收藏
     *
     * @param collection 课程
     */
    @Override
    public void saveOrReplaceCollection(CourseCollection collection) {
        // Wraps the single row in its own transaction; an existing row with the same key is
        // replaced.
        mCollectionDao.insertOrReplaceInTx(collection);
    }

    @Override
    public void deleteCollection(long id) {
        List<CourseCollection> collections = mCollectionDao.queryBuilder()
                .where(CourseCollectionDao.Properties.CourseId.eq(id), CourseCollectionDao.Properties.UserId.eq(mUserId)).list();
        // Deletes every match, so duplicate rows for one course are all removed; an empty result
        // deletes nothing.
        if (collections != null) {
            mCollectionDao.deleteInTx(collections);
        }
    }
}
