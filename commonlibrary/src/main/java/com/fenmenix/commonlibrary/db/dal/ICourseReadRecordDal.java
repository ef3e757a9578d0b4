/*
 * Declares access to per-user course read records: list them, add one for a course, clear them,
 * and sum counts for a course.
 */
package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.CourseReadRecord;

import java.util.List;

public interface ICourseReadRecordDal {

    /**
     * 获取用户下的阅读次数
     *
     * @return 阅读次数列表
     */
    List<CourseReadRecord> getCourseReadRecords();

    void saveCourseReadRecord(long courseId);

    /**
     * 清空用户的阅读次数
     */
    void clear();

    int getCountBySum(long courseId);

}
