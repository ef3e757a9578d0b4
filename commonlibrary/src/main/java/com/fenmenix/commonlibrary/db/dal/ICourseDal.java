package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.Course;

import java.util.List;

/**
 * Course data access. Lookups go by unit, category, url or course id. The two delete overloads
 * differ by argument count: one clears a whole unit and the other removes a single course for a
 * given user.
 */
public interface ICourseDal {

    /**
     * 数据查询接口<br>
     * 获取单元内的所有课程列表
     *
     * @param unitId 单元id
     * @return 课程列表
     */
    List<Course> getCourses(long unitId);

    /**
     * 数据查询接口<br>
     * 根据状态值获取课程
     *
     * @param unitId 单元id
     * @param state  课程的状态值
     * @return 课程列表
     */
    List<Course> getCourses(long unitId, int state);

    /**
     * 数据查询接口<br>
     * 根据分类id获取课程列表
     *
     * @return 课程列表
     */
    List<Course> getCoursesByCategoryId(long categoryId);

    /**
     * 数据查询接口<br>
     * 根据课程地址获取课程列表
     *
     * @return 课程列表
     */
    List<Course> getCourseOfUrl(String url);

    /**
     * 数据查询接口<br>
     * 获取单元内已下载的课程列表
     *
     * @return 已下载课程列表
     */
    List<Course> getCourseOfDownload(long unitId);

    /**
     * 数据查询接口<br>
     * 可试用课程列表
     *
     * @return 可试用课程列表
     */
    List<Course> getCourseOfTry();

    /**
     * 数据查询接口<br>
     * 获取单元内最后修改的课程
     *
     * @return 课程
     */
    Course getCourseOfMaxModifiedTime(long unitId);

    /**
     * 数据查询接口<br>
     * 收藏课程列表
     *
     * @return 收藏课程列表
     */
    List<Course> getCoursesOfCollection(long categoryId);

    /**
     * 数据查询接口<br>
     * 根据阅读次数给出Top10的课程列表
     *
     * @return 排序后的课程列表
     */
    List<Course> getCoursesReadCount(long unitId);

    /**
     * 数据查询接口<br>
     * 根据点赞数给出Top10的课程列表
     *
     * @return 排序后的课程列表
     */
    List<Course> getCourseSupportCount(long unitId);

    /**
     * 数据插入接口<br>
     * 添加课程
     *
     * @param course 课程列表
     */
    void saveOrReplaceCourse(Course course);

    /**
     * 数据插入接口<br>
     * 添加课程
     *
     * @param courses 课程列表
     */
    void saveOrReplaceCourses(List<Course> courses);

    /**
     * 数据更新接口<br>
     * 更新课程评论数
     *
     * @param courseId 课程id
     * @param comments 评论数
     */
    void updateComment(long courseId, int comments);

    /**
     * 数据更新接口<br>
     * 更新课程的阅读次数
     *
     * @param courseId  课程id
     * @param readCount 阅读次数
     */
    void updateReadCount(long courseId, int readCount);

    /**
     * 数据更新接口<br>
     * 更新课程点赞数
     *
     * @param courseId     课程id
     * @param supportCount 点赞数
     * @param isSupport    是否点赞
     */
    void updateSupportCount(long courseId, int supportCount, boolean isSupport);

    /**
     * 删除单元内的所有课程
     *
     * @param unitId 单元id
     */
    List<Course> delete(long unitId);

    /**
     * 删除单一课程
     *
     * @param courseId 课程id
     */
    Course delete(long courseId, long userId);

    /**
     * 数据查询接口<br>
     * 获取单一课程
     *
     * @param courseId 课程id
     * @param unitId   单元id
     * @return 课程
     */
    Course getCourseByCourseIdAndUnitId(long courseId, long unitId);

    void updateCoursePayState(long courseId, int payState);

    /**
     * Looks a course up by id alone, with no unit filter, unlike getCourseByCourseIdAndUnitId.
     */
    Course getCourse(long courseId);
}
