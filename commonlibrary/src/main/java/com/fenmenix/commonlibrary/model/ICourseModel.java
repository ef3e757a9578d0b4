/*
 * Declares course data operations in two groups: remote calls that return RxJava Flowables for a
 * folder's courses, read counts, support and download permission, and local calls that save,
 * replace, update and query stored Course records by category or id. Two updateReadCount overloads
 * exist: one takes an explicit count, the other only an id.
 */
package com.fenmenix.commonlibrary.model;

import com.fenmenix.commonlibrary.bean.CourseDownloadEntity;
import com.fenmenix.commonlibrary.bean.CourseEntity;
import com.fenmenix.commonlibrary.bean.CourseSupportEntity;
import com.fenmenix.commonlibrary.bean.ReadCountEntity;
import com.fenmenix.commonlibrary.db.bean.Course;

import io.reactivex.Flowable;

import java.util.List;

public interface ICourseModel {
    Flowable<CourseEntity> getRemoteCourseEntity(long folderId);

    void saveRemoteCourseToLocal(CourseEntity courseEntity);

    List<Course> getLocalCourses(long categoryId);

    void saveOrReplaceCourses(List<Course> courses);

    Flowable<ReadCountEntity> updateRemoteReadCount(long id);

    void updateReadCount(long id, int readCount);

    void updateReadCount(long id);

    Flowable<CourseSupportEntity> updateRemoteSupport(long folderId);

    Flowable<CourseDownloadEntity> canDownloadCourse(long id);

    void updateSupportCount(long id, int count, int userSupport);

    void updateUserSupport(Course course);

    void updateCommentCommentCount(long courseId, int total);

    List<Course> getCourseReadCount(long categoryId);

    Course getCourse(long id);
}
