/*
 * Keeps a per-day open count for each course of the user read at construction, with days keyed by
 * local midnight in milliseconds. Saving inserts a row with count 1 or increments the existing row
 * for today. getSumOfCount adds the days together for one course, and clear removes all of this
 * user's rows.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseReadCount;
import com.fenmenix.commonlibrary.db.dal.ICourseReadCountDal;
import com.fenmenix.commonlibrary.db.gen.CourseReadCountDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseReadCountDal implements ICourseReadCountDal {
    private CourseReadCountDao mCourseReadCountDao;
    private long mUserId;

    public CourseReadCountDal() {
        mCourseReadCountDao = DbManager.getInstances().getDaoSession().getCourseReadCountDao();
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
    }

    @Override
    public void saveCourseReadCount(long courseId) {
        //获取当前时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(new Date());
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, giving the local
            // midnight in milliseconds that serves as today's key.
            Date dateTime = format.parse(dateStr);
            // Lists every row in the table, for all users, only to write them to the log.
            Logger.d(mCourseReadCountDao.queryBuilder().list() + "+++");
            // The Time value must be produced the same way as in the insert below, or today's row
            // is not found and a second row is created for the day.
            CourseReadCount flag = mCourseReadCountDao.queryBuilder().where(
                    CourseReadCountDao.Properties.UserId.eq(mUserId),
                    CourseReadCountDao.Properties.CourseId.eq(courseId),
                    CourseReadCountDao.Properties.Time.eq(dateTime.getTime())
            ).build().unique();
            Logger.d("+++++++++" + flag);
            if (flag == null) {
                //flag为空 说明点读的课件还没保存
                CourseReadCount courseReadCount = new CourseReadCount();
                courseReadCount.setUserId(mUserId);
                courseReadCount.setCourseId(courseId);
                courseReadCount.setCount(1);
                courseReadCount.setTime(dateTime.getTime());
                mCourseReadCountDao.insert(courseReadCount);
            } else {
                //如果不为空 说明已经保存过该课件的数据次数+1
                flag.setCount(flag.getCount() + 1);
                mCourseReadCountDao.update(flag);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<CourseReadCount> getCourseReadCount() {
        // Returns all of this user's per-day rows across every course, in no set order.
        return mCourseReadCountDao.queryBuilder().where(CourseReadCountDao.Properties.UserId.eq(mUserId)).list();
    }

    @Override
    public int getSumOfCount(long courseId) {
        List<CourseReadCount> list = mCourseReadCountDao.queryBuilder().where(
                CourseReadCountDao.Properties.UserId.eq(mUserId),
                CourseReadCountDao.Properties.CourseId.eq(courseId)
        ).list();
        // Sums the per-day counts. For example, counts of 2 and 3 on two days give 5, and a course
        // with no rows gives 0.
        int sum = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                sum += list.get(i).getCount();
            }
        }
        return sum;
    }

    @Override
    public void clear() {
        List<CourseReadCount> list = mCourseReadCountDao.queryBuilder().where(CourseReadCountDao.Properties.UserId.eq(mUserId)).list();
        // Deletes only the current user's rows, in one transaction.
        mCourseReadCountDao.deleteInTx(list);
    }
}
