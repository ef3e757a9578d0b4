/*
 * Counts how many times each course is opened per calendar day for the user read at construction.
 * The current time is cut down to local midnight by formatting it as yyyy-MM-dd and parsing it
 * back. That midnight value in milliseconds is the day key: the first open that day inserts a row
 * with count 1, and later opens add one to it.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.dal.ICourseReadDal;
import com.fenmenix.commonlibrary.db.gen.CourseReadDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class shares its simple name with the bean, so the bean is referenced by its full package
 * name below.
 */
public class CourseRead implements ICourseReadDal {
    private CourseReadDao mCourseReadDao;//CourseRead实体类Dao
    private long mUserId;

    public CourseRead() {
        mCourseReadDao = DbManager.getInstances().getDaoSession().getCourseReadDao();
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
    }

    @Override
    public void saveCourse(long courseId) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(date);
        try {
            // Parsing the date-only string gives the day's local midnight, so every call on the
            // same day produces the same millisecond key.
            Date dateTime = format.parse(dateStr);
            com.fenmenix.commonlibrary.db.bean.CourseRead courseRead = mCourseReadDao.queryBuilder().where(
                    CourseReadDao.Properties.UserId.eq(mUserId),
                    CourseReadDao.Properties.CourseId.eq(courseId),
                    CourseReadDao.Properties.Time.eq(dateTime.getTime())
            ).unique();
            Logger.d("++++++++" + courseRead);
            if (courseRead == null) {//先获取对应课件数据 如果为null说明还没添加 先添加再修改
                com.fenmenix.commonlibrary.db.bean.CourseRead read = new com.fenmenix.commonlibrary.db.bean.CourseRead();
                read.setUserId(mUserId);
                read.setCourseId(courseId);
                read.setTime(dateTime.getTime());
                read.setCount(1);
                mCourseReadDao.insert(read);
            } else {
                int count = courseRead.getCount() + 1;
                courseRead.setCount(count);
                mCourseReadDao.update(courseRead);//将courseRead实体类对应数据修改
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
