/*
 * Pairs one database Course with its DownLoad record as a single child item of a download list.
 * Both references start null and are set and read through plain accessors.
 */
package com.fenmenix.commonlibrary.bean;

import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.DownLoad;

/**
 * 下载List Child Bean类
 */

public class DownloadChild {
    private Course mCourse;
    private DownLoad mDownLoad;

    public Course getCourse() {
        return mCourse;
    }

    public void setCourse(Course course) {
        mCourse = course;
    }

    public DownLoad getDownLoad() {
        return mDownLoad;
    }

    public void setDownLoad(DownLoad downLoad) {
        mDownLoad = downLoad;
    }
}
