/*
 * Reads and writes Course rows through greenDAO, with every query and update limited to the user
 * id read once in the constructor. Lookups filter on category, unit, course id or download URL,
 * and several add raw SQL subqueries against the COURSE_RECORD, COURSE_COLLECTION, COURSE_DOWNLOAD
 * and UNIT tables. Writes go through insertOrReplace. The update methods load the matching rows,
 * change fields in memory and then write them back. Because the user id is fixed at construction,
 * an instance keeps querying the old user after a user change, so a new instance is needed.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.gen.CourseDao;

import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.WhereCondition;

public class CourseDalImpl implements ICourseDal {
    private long mUserId;
    private CourseDao mCourseDao;

    public CourseDalImpl() {
        // The user id is taken from the app config once, so every filter below uses the user
        // current at construction time.
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        mCourseDao = DbManager.getInstances().getDaoSession().getCourseDao();
    }

    @Override
    public List<Course> getCoursesByCategoryId(long categoryId) {
        // Returns the user's courses in one category, ordered by Sort ascending so the list
        // follows the configured sequence.
        return mCourseDao.queryBuilder()
                .where(CourseDao.Properties.CategoryId.eq(categoryId), CourseDao.Properties.UserId.eq(mUserId))
                .orderAsc(CourseDao.Properties.Sort).build().list();
    }

    @Override
    public List<Course> getCourses(long unitId) {
        return mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UnitId.eq(unitId), CourseDao.Properties.UserId.eq(mUserId))
                .orderAsc(CourseDao.Properties.Sort).build().list();
    }

    @Override
    public List<Course> getCourses(long categoryId, int recordType) {
        List<Course> courseList;
        // Subquery: a record row c qualifies only if its TIME equals the newest TIME for the same
        // course and user and its FILE_URL is not null. For example, if course 5 has records at
        // times 100 (with a URL) and 200 (URL null), the newest is 200, so course 5 is left out.
        // No ordering is applied to the result.
        if (recordType == 0) {
            //最近浏览,每个课程取的点读文件的时间是最新的
            courseList = mCourseDao.queryBuilder().where(
                    new WhereCondition.StringCondition("COURSE_ID IN(SELECT COURSE_ID FROM COURSE_RECORD c" +
                            " WHERE TIME=(SELECT MAX(TIME) FROM COURSE_RECORD WHERE COURSE_ID=c.COURSE_ID " +
                            " AND USER_ID=c.USER_ID)" +
                            " AND FILE_URL IS NOT NULL AND USER_ID=?)", mUserId),
                    CourseDao.Properties.UserId.eq(mUserId),
                    CourseDao.Properties.CategoryId.eq(categoryId))
                    .build().list();
        } else {
            //每个课程的同一个点读文件类型的版本的记录取时间最新的
            courseList = mCourseDao.queryBuilder().where(
                    new WhereCondition.StringCondition("COURSE_ID IN(SELECT COURSE_ID FROM COURSE_RECORD c" +
                            " WHERE TIME=(SELECT MAX(TIME) FROM COURSE_RECORD WHERE COURSE_ID=c.COURSE_ID" +
                            " AND USER_ID=c.USER_ID AND TYPE=c.TYPE)" +
                            " AND FILE_URL IS NOT NULL AND TYPE=? AND USER_ID=?)", recordType, mUserId),
                    CourseDao.Properties.UserId.eq(mUserId),
                    CourseDao.Properties.CategoryId.eq(categoryId)).build().list();
        }
        return courseList;
    }

    @Override
    public List<Course> getCoursesOfCollection(long categoryId) {
        // Keeps the category's courses whose COURSE_ID appears in the user's COURSE_COLLECTION
        // rows.
        return mCourseDao.queryBuilder().where(
                new WhereCondition.StringCondition("COURSE_ID IN(SELECT COURSE_ID FROM COURSE_COLLECTION WHERE USER_ID=?)", mUserId),
                CourseDao.Properties.CategoryId.eq(categoryId),
                CourseDao.Properties.UserId.eq(mUserId)
        ).build().list();
    }

    @Override
    public List<Course> getCourseOfDownload(long categoryId) {
        // Matches on the download URL against COURSE_DOWNLOAD.URL, the column
        // CourseDownloadDalImpl.saveCourseDownload fills.
        return mCourseDao.queryBuilder().where(
                new WhereCondition.StringCondition("DOWN_LOAD_URL IN(SELECT URL FROM COURSE_DOWNLOAD WHERE USER_ID=?)", mUserId),
                CourseDao.Properties.CategoryId.eq(categoryId),
                CourseDao.Properties.UserId.eq(mUserId)
        ).build().list();
    }

    @Override
    public List<Course> getCourseOfTry() {
        // Returns courses from every category whose unit has STATE=0 for this user.
        List<Course> courses = mCourseDao.queryBuilder().where(
                new WhereCondition.StringCondition("UNIT_ID IN(SELECT UNIT_ID FROM UNIT WHERE STATE=0 AND USER_ID=?)", mUserId),
                CourseDao.Properties.UserId.eq(mUserId)
        ).build().list();
        return courses;
    }

    @Override
    public List<Course> getCourseOfUrl(String url) {
        return mCourseDao.queryBuilder().where(
                CourseDao.Properties.UserId.eq(mUserId),
                CourseDao.Properties.DownLoadUrl.eq(url)
        ).build().list();
    }

    @Override
    public Course getCourse(long courseId) {
        // unique() returns null when nothing matches and throws a DaoException when more than one
        // row matches, which can happen if the same course id is stored under several units.
        return mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId), CourseDao.Properties.CourseId.eq(courseId))
                .unique();
    }

    @Override
    public Course getCourseByCourseIdAndUnitId(long courseId, long unitId) {
        return mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId), CourseDao.Properties.CourseId.eq(courseId), CourseDao.Properties.UnitId.eq(unitId))
                .unique();
    }

    /**
     * This overload is not part of the interface and looks the row up by its composite key. For
     * example, user 7, unit 3 and course 12 give "7|3|12".
     */
    public Course getCourse(long unitId, long courseId) {
        // Primary key has the form "userId|unitId|courseId"
        String id = String.format(Locale.getDefault(), "%d|%d|%d", mUserId, unitId, courseId);
        return mCourseDao.queryBuilder()
                .where(CourseDao.Properties.Id.eq(id))
                .unique();
    }

    @Override
    public List<Course> getCoursesReadCount(long unitId) {
        // Always returns null, so callers must check for null rather than expect a list.
        return null;
    }

    @Override
    public List<Course> getCourseSupportCount(long unitId) {
        // Returns only rows in the unit whose IsOperation flag is true.
        return mCourseDao.queryBuilder().where(
                CourseDao.Properties.UserId.eq(mUserId),
                CourseDao.Properties.UnitId.eq(unitId),
                CourseDao.Properties.IsOperation.eq(true)
        ).build().list();
    }

    @Override
    public Course getCourseOfMaxModifiedTime(long unitId) {
        // Loads every row of the unit sorted by ModifiedTime descending and keeps the first. It
        // returns null for a unit with no rows, and if times are equal the first row is not fixed.
        List<Course> courses = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.UnitId.eq(unitId))
                .orderDesc(CourseDao.Properties.ModifiedTime).list();
        if (courses != null && courses.size() > 0) {
            return courses.get(0);
        }
        return null;
    }


    @Override
    public void saveOrReplaceCourse(Course course) {
        // Replaces any existing row with the same primary key, otherwise inserts.
        mCourseDao.insertOrReplace(course);
    }

    @Override
    public void saveOrReplaceCourses(List<Course> courses) {
        // Writes the whole list in a single transaction.
        mCourseDao.insertOrReplaceInTx(courses);
    }

    @Override
    public Course delete(long courseId, long unitId) {
        // Returns the removed entity, or null when no row matched and nothing was deleted.
        Course course = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.CourseId.eq(courseId),
                        CourseDao.Properties.UnitId.eq(unitId))
                .unique();
        if (course != null) {
            mCourseDao.delete(course);
        }
        return course;
    }

    @Override
    public List<Course> delete(long categoryId) {
        // Returns the rows that were deleted, and the list is empty when the category had none.
        List<Course> courses = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.CategoryId.eq(categoryId))
                .list();
        if (courses != null && courses.size() > 0) {
            mCourseDao.deleteInTx(courses);
        }
        return courses;
    }

    @Override
    public void updateReadCount(long courseId,int courseCount) {
        // One course id can exist under several units, so every matching row gets the new count.
        // Each row is written on its own rather than in one transaction.
        List<Course> courses = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.CourseId.eq(courseId))
                .list();
        if (courses != null && courses.size() > 0) {
            for (Course course : courses) {
                course.setReadCount(courseCount);
                mCourseDao.insertOrReplace(course);
            }
        }
    }

    @Override
    public void updateSupportCount(long courseId, int SupportCount, boolean isSupport) {
        List<Course> courses = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.CourseId.eq(courseId))
                .list();
        if (courses != null && courses.size() > 0) {
            for (Course course : courses) {
                course.setSupportCount(SupportCount);
                course.setIsSupport(isSupport);
                mCourseDao.insertOrReplace(course);
            }
        }
    }

    @Override
    public void updateComment(long courseId, int commentCount) {
        List<Course> courses = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.CourseId.eq(courseId))
                .list();
        if (courses != null && courses.size() > 0) {
            for (Course course : courses) {
                course.setCommentCount(commentCount);
                mCourseDao.insertOrReplace(course);
            }
        }
    }

    @Override
    public void updateCoursePayState(long categoryId, int payState) {
        List<Course> courses = mCourseDao.queryBuilder()
                .where(CourseDao.Properties.UserId.eq(mUserId),
                        CourseDao.Properties.CategoryId.eq(categoryId))
                .list();
        // Rows are changed in memory first and then saved in one transaction, so all of the
        // category's courses get the new pay state together.
        if (courses != null && courses.size() > 0) {
            for (int i = 0; i < courses.size(); i++) {
                courses.get(i).setPayState(payState);
            }
            mCourseDao.insertOrReplaceInTx(courses);
        }

    }
}
