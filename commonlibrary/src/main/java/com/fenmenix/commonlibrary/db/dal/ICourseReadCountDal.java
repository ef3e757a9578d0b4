/*
 * Declares access to per-user course read counts: list them all, get a summed count for one
 * course, record a read, and clear them.
 */
package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.CourseReadCount;

import java.util.List;

public interface ICourseReadCountDal {

    /**
     * 获取用户下的阅读次数
     *
     * @return 阅读次数列表
     */
    List<CourseReadCount> getCourseReadCount();

    int getSumOfCount(long courseId);

    void saveCourseReadCount(long courseId);

    /**
     * 清空用户的阅读次数
     */
    void clear();

}
