/*
 * Records which download produced which URL and local path, scoped to the current user. Unlike the
 * course DAL, each method reads the user id again from the config before querying, so a user
 * change takes effect at once. Download rows are matched by URL, which the course DAL's download
 * query relies on.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseDownload;
import com.fenmenix.commonlibrary.db.dal.ICourseDownloadDal;
import com.fenmenix.commonlibrary.db.gen.CourseDownloadDao;

import java.util.Date;

public class CourseDownloadDalImpl implements ICourseDownloadDal {
    /**
     * Filled again at the start of every method, not in the constructor.
     */
    private long mUserId;
    private CourseDownloadDao mCourseDownloadDao;

    public CourseDownloadDalImpl() {
        mCourseDownloadDao = DbManager.getInstances().getDaoSession().getCourseDownloadDao();
    }

    @Override
    public void saveCourseDownload(int downloadId, String url, String path) {
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        CourseDownload courseDownload = mCourseDownloadDao.queryBuilder()
                .where(CourseDownloadDao.Properties.DownloadId.eq(downloadId), CourseDownloadDao.Properties.UserId.eq(mUserId))
                .unique();
        // Inserts only when this user has no row for the download id. An existing row keeps its
        // original URL, path and time.
        if (courseDownload == null) {
            CourseDownload download = new CourseDownload();
            download.setDownloadId(downloadId);
            download.setUrl(url);
            download.setPath(path);
            download.setUserId(mUserId);
            // Stored in seconds: milliseconds divided by 1000.
            download.setTime(new Date().getTime()/1000);
            mCourseDownloadDao.insert(download);
        }
    }

    @Override
    public CourseDownload getCourseDownload(String url) {
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        return mCourseDownloadDao.queryBuilder()
                .where(CourseDownloadDao.Properties.Url.eq(url), CourseDownloadDao.Properties.UserId.eq(mUserId))
                .unique();
    }

    @Override
    public CourseDownload delete(String url) {
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
        // Returns the deleted row, or null when no row for this URL and user existed.
        CourseDownload courseDownload = mCourseDownloadDao.queryBuilder()
                .where(CourseDownloadDao.Properties.Url.eq(url), CourseDownloadDao.Properties.UserId.eq(mUserId))
                .unique();
        if (courseDownload != null) {
            mCourseDownloadDao.delete(courseDownload);
        }
        return courseDownload;
    }
}
