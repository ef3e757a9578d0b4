package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.CourseRecord;

import java.util.List;

/**
 * Recording files per course, user, role and title. These four values together select one record.
 */
public interface ICourseRecordDal {

    /**
     * 保存题文件路径
     *
     * @param courseId    课程id
     * @param userId      用户id
     * @param role        题的类型
     * @param title       题的分组id
     * @param url         文件路径
     * @param createTime  录制时的开始时间
     */
    void saveRecordFile(long courseId, long userId, int role, int title, String url, long createTime);

    /**
     * 更新角色的名字
     *
     * @param courseId  课程id
     * @param userId    用户id
     * @param role      角色类型
     * @param title     标题id
     * @param roleName  角色名字
     */
    void updateRoleName(long courseId, long userId, int role, int title, String roleName);

    /**
     * 保存分享后url
     *
     * @param courseId   课程id
     * @param userId     用户id
     * @param role       角色类型
     * @param title      题的具体内容
     * @param url        保存的分享连接
     */
    void saveShareUrl(long courseId, long userId, int role, int title, String url);

    /**
     * @param courseId   角色id
     * @param userId     用户id
     * @param role       角色类型
     * @param title      题的具体内容
     */
    CourseRecord getCourseRecord(long courseId, long userId, int role, int title);

    /**
     * Same four-value selection as getCourseRecord.
     */
    void deleteCourseRecord(long courseId, long userId, int role, int title);

    /**
     * Takes no user id, unlike the other single-record lookups.
     */
    CourseRecord getNewCreateRecord(long courseId, int role);

    /**
     * @param courseId 角色id
     * @param userId   用户id
     * @param role     角色类型
     */
    List<CourseRecord> getCourseRecords(long courseId, long userId, int role);

    /**
     * Like getCourseRecords but without a user id, returning distinct rows.
     */
    List<CourseRecord> getCourseRecordsDistinct(long courseId, int role);

    /**
     * Removes every record of one user and returns a list.
     */
    List<CourseRecord> deleteCourseRecord(long userId);

    /**
     * Writes a whole record object, replacing any existing one.
     */
    void saveOrReplaceRecordRole(CourseRecord recordRole);

}
