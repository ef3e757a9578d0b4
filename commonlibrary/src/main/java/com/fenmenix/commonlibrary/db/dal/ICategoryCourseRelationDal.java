package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.CategoryCourseRelation;

import java.util.List;

/**
 * Category-to-course relation rows. The implementation scopes every read to the current user and
 * one unit.
 */
public interface ICategoryCourseRelationDal {

    /**
     * 获取单元内的所有课程列表
     *
     * @param unitId 单元id
     * @return 课程列表
     */
    List<CategoryCourseRelation> getCategoryCourseRelation(long unitId);

    /**
     * 添加课程
     *
     * @param courses 课程列表
     */
    void saveOrReplaceCategoryCourseRelation(List<CategoryCourseRelation> courses);

    /**
     * 清空用户下所有的课程
     */
    void deleteCategoryCourseRelation();

}
