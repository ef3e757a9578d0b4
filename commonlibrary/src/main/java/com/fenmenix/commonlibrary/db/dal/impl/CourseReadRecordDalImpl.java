/*
 * Keeps a per-day open count for each course of the user read at construction, like the read-count
 * DAL but with the day key stored in seconds. Saving finds today's row by user, course and
 * midnight time, then inserts it with count 1 or adds one. getCountBySum totals a course over all
 * days, and clear deletes the user's rows.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseReadRecord;
import com.fenmenix.commonlibrary.db.dal.ICourseReadRecordDal;
import com.fenmenix.commonlibrary.db.gen.CourseReadRecordDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseReadRecordDalImpl implements ICourseReadRecordDal {
    private CourseReadRecordDao mCourseReadRecordDao;
    private long mUserId;

    public CourseReadRecordDalImpl() {
        mCourseReadRecordDao = DbManager.getInstances().getDaoSession().getCourseReadRecordDao();
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
    }

    @Override
    public void saveCourseReadRecord(long courseId) {
        //获取当前时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(new Date());
        try {
            // Parsing the date-only string yields today's local midnight, so every call on the
            // same day maps to one row.
            Date dateTime = format.parse(dateStr);
            CourseReadRecord flag = mCourseReadRecordDao.queryBuilder().where(
                    CourseReadRecordDao.Properties.UserId.eq(mUserId),
                    CourseReadRecordDao.Properties.CourseId.eq(courseId),
                    CourseReadRecordDao.Properties.Time.eq(dateTime.getTime()/1000)
            ).unique();
            if (flag == null) {
                //flag为空 说明点读的课件还没保存
                CourseReadRecord courseReadRecord = new CourseReadRecord();
                courseReadRecord.setUserId(mUserId);
                courseReadRecord.setCourseId(courseId);
                courseReadRecord.setCount(1);
                courseReadRecord.setTime(dateTime.getTime()/1000);
                mCourseReadRecordDao.insert(courseReadRecord);
            } else {
                //如果不为空 说明已经保存过该课件的数据次数+1
                flag.setCount(flag.getCount() + 1);
                mCourseReadRecordDao.update(flag);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<CourseReadRecord> getCourseReadRecords() {
        // Returns every stored day row for this user, across all courses.
        return mCourseReadRecordDao.queryBuilder().where(CourseReadRecordDao.Properties.UserId.eq(mUserId)).build().list();
    }

    @Override
    public int getCountBySum(long courseId) {
        List<CourseReadRecord> list = mCourseReadRecordDao.queryBuilder().where(
                CourseReadRecordDao.Properties.UserId.eq(mUserId),
                CourseReadRecordDao.Properties.CourseId.eq(courseId)
        ).build().list();
        // Adds up the per-day counts for the course. For example, 1 and 4 give 5, and a course
        // with no rows gives 0.
        int count = 0;
        if (list != null && list.size() > 0) {
            for (CourseReadRecord courseReadCount : list) {
                count += courseReadCount.getCount();
            }
        }
        return count;
    }

    @Override
    public void clear() {
        List<CourseReadRecord> list = mCourseReadRecordDao.queryBuilder().where(CourseReadRecordDao.Properties.UserId.eq(mUserId)).build().list();
        // Removes all of this user's rows in one transaction, leaving other users' rows in place.
        mCourseReadRecordDao.deleteInTx(list);
    }
}
