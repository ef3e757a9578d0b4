/*
 * Reads and writes category–course links in the greenDAO database for one user. The constructor
 * caches the user id from the app config and the DAO from the shared session; the read filters on
 * that user id, while saves store rows exactly as given.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CategoryCourseRelation;
import com.fenmenix.commonlibrary.db.dal.ICategoryCourseRelationDal;
import com.fenmenix.commonlibrary.db.gen.CategoryCourseRelationDao;

import java.util.List;

public class CategoryCourseRelationDalImpl implements ICategoryCourseRelationDal {

    private long mUserId;

    private CategoryCourseRelationDao mCategoryCourseRelationDao;

    public CategoryCourseRelationDalImpl() {
        // A config row must exist when this is built; the id is read once, so a later change of
        // user does not reach this instance.
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        mCategoryCourseRelationDao = DbManager.getInstances().getDaoSession().getCategoryCourseRelationDao();
    }

    /**
     * 获取单元内的所有课程列表
     *
     * @param unitId 单元id
     * @return 课程列表
     */
    @Override
    public List<CategoryCourseRelation> getCategoryCourseRelation(long unitId) {
        // Matches rows by both the cached user id and the given unit id.
        return mCategoryCourseRelationDao.queryBuilder()
                .where(CategoryCourseRelationDao.Properties.UserId.eq(mUserId),
                        CategoryCourseRelationDao.Properties.UnitId.eq(unitId))
                .build().list();
    }

    /**
     * 添加课程
     *
     * @param courses 课程列表
     */
    @Override
    public void saveOrReplaceCategoryCourseRelation(List<CategoryCourseRelation> courses) {
        // Writes the whole list in one transaction; rows whose key already exists are replaced.
        mCategoryCourseRelationDao.insertOrReplaceInTx(courses);
    }

    @Override
    public void deleteCategoryCourseRelation() {

    }
}
