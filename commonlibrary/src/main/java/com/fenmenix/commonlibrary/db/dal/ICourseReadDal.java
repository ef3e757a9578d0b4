package com.fenmenix.commonlibrary.db.dal;

/**
 * A single write that updates read data by course id.
 */
public interface ICourseReadDal {
    /**
     * 更新课程的阅读次数
     *
     * @param courseId 课程id
     */
    void saveCourse(long courseId);

}
