/*
 * Keeps one download row per user and course in a greenDAO table, with the string key
 * "userId|courseId" built the same way in every method. Most writers first load the course through
 * the course DAL, write only if it exists, copy its category onto the row, and save with
 * insertOrReplace, so each call either creates or overwrites that single row. The category and
 * state columns then drive the two list queries that split a user's downloads within a category
 * into finished and unfinished. The user id is fixed when the instance is constructed.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Config;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.DownLoad;
import com.fenmenix.commonlibrary.db.dal.ICourseDal;
import com.fenmenix.commonlibrary.db.dal.IDownloadDal;
import com.fenmenix.commonlibrary.db.gen.DownLoadDao;

import java.util.List;
import java.util.Locale;

public class DownloadDalImpl implements IDownloadDal {

    private DownLoadDao mDownLoadDao;

    /**
     * Stays 0 when the app config is missing, in which case keys are built as "0|courseId".
     */
    private long userId;

    /**
     * Used to confirm that the course exists and to read its category id, which is copied onto
     * each download row.
     */
    private ICourseDal mCourseDal;

    public DownloadDalImpl() {
        mDownLoadDao = DbManager.getInstances().getDaoSession().getDownLoadDao();
        Config config = new ConfigDalImpl().getAPPConfig();
        if (config != null) {
            userId = config.getUserId();
        }
        mCourseDal = new CourseDalImpl();
    }

    @Override
    public DownLoad getDownload(long courseId) {
        // The primary key joins user and course, for example user 12 and course 345 give "12|345".
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        return mDownLoadDao.queryBuilder().where(DownLoadDao.Properties.Id.eq(id)).unique();
    }

    /**
     * Sets the download URL; if the course is unknown to the course DAL, the call writes nothing.
     */
    @Override
    public void updateCourseUrl(long courseId, String url) {
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        Course course = mCourseDal.getCourse(courseId);
        if (course != null) {
            DownLoad download = mDownLoadDao.queryBuilder().where(DownLoadDao.Properties.Id.eq(id)).unique();
            if (download == null) {
                download = new DownLoad();
                download.setId(id);
                download.setUserId(userId);
                download.setCourseId(courseId);
                // The initial state 2 applies only to a newly created row; an existing row keeps
                // its current state.
                download.setDownState(2);
            }
            download.setUrl(url);
            download.setCategoryId(course.getCategoryId());
            // insertOrReplace writes the row whether or not it was found, so no separate insert
            // and update branches are needed.
            mDownLoadDao.insertOrReplace(download);
        }
    }

    @Override
    public void updateComplterAndCompleteSize(long courseId, long completedSize, long totalSize) {
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        Course course = mCourseDal.getCourse(courseId);
        if (course != null) {
            DownLoad download = mDownLoadDao.queryBuilder().where(DownLoadDao.Properties.Id.eq(id)).unique();
            if (download == null) {
                download = new DownLoad();
                download.setId(id);
                download.setUserId(userId);
                download.setCourseId(courseId);
                download.setDownState(1);
            }
            download.setTotalSize(totalSize);
            download.setCompletedSize(completedSize);
            download.setCategoryId(course.getCategoryId());
            mDownLoadDao.insertOrReplace(download);
        }
    }

    @Override
    public void updateState(long courseId, int state) {
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        Course course = mCourseDal.getCourse(courseId);
        if (course != null) {
            DownLoad download = mDownLoadDao.queryBuilder().where(DownLoadDao.Properties.Id.eq(id)).unique();
            if (download == null) {
                download = new DownLoad();
                download.setId(id);
                download.setUserId(userId);
                download.setCourseId(courseId);
            }
            download.setDownState(state);
            download.setCategoryId(course.getCategoryId());
            mDownLoadDao.insertOrReplace(download);
        }
    }

    @Override
    public void deletaDownload(long courseId) {
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        DownLoad download = mDownLoadDao.queryBuilder().where(DownLoadDao.Properties.Id.eq(id)).unique();
        if (download != null) {
            mDownLoadDao.delete(download);
        }
    }

    // Down state -3 marks a finished download
    @Override
    public List<DownLoad> getDownloadComplete(long cateogryId) {
        return mDownLoadDao.queryBuilder()
                .where(DownLoadDao.Properties.CategoryId.eq(cateogryId),
                        DownLoadDao.Properties.UserId.eq(userId),
                        DownLoadDao.Properties.DownState.eq(-3))
                .orderDesc(DownLoadDao.Properties.CreateTime)
                .list();
    }

    @Override
    public List<DownLoad> getDownloadUnComplete(long cateogryId) {
        return mDownLoadDao.queryBuilder()
                .where(DownLoadDao.Properties.CategoryId.eq(cateogryId),
                        DownLoadDao.Properties.UserId.eq(userId),
                        DownLoadDao.Properties.DownState.notEq(-3))
                .orderDesc(DownLoadDao.Properties.CreateTime)
                .list();
    }


    @Override
    public void saveOrReplace(long courseId, String url, long completedSize, long totalSize, int downState) {
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        Course course = mCourseDal.getCourse(courseId);
        if (course != null) {
            DownLoad download = mDownLoadDao.queryBuilder().where(DownLoadDao.Properties.Id.eq(id)).unique();
            if (download == null) {
                download = new DownLoad();
                download.setId(id);
                download.setUserId(userId);
                download.setCourseId(courseId);
            }
            download.setUrl(url);
            download.setDownState(downState);
            download.setTotalSize(totalSize);
            download.setCompletedSize(completedSize);
            download.setCategoryId(course.getCategoryId());
            mDownLoadDao.insertOrReplace(download);
        }
    }


    /**
     * Writes the object as given: the caller must set its "userId|courseId" key and category
     * itself.
     */
    @Override
    public void saveOrReplace(DownLoad download) {
        mDownLoadDao.insertOrReplace(download);
    }

    @Override
    public void updateDownloadStatus(long courseId, int status) {
        String id = String.format(Locale.getDefault(), "%d|%d", userId, courseId);
        Course course = mCourseDal.getCourse(courseId);
        if (course != null) {
            DownLoad download = mDownLoadDao.queryBuilder()
                    .where(DownLoadDao.Properties.Id.eq(id))
                    .unique();
            if (download == null) {
                download = new DownLoad();
                download.setId(id);
                download.setUserId(userId);
                download.setCourseId(courseId);
            }
            download.setDownState(status);
            mDownLoadDao.insertOrReplace(download);
        }
    }
}
