/*
 * Stores and queries one user's course records through a greenDAO DAO, where a record is keyed by
 * user, course, file, role sort and type. The user id is read from the app config once, in the
 * constructor, and every query filters on it, so each instance only ever sees the rows of the user
 * current at its creation. The write methods share one pattern: look up the single row matching
 * the five-field key, then insert a new row or update the one found. Reads return rows for one
 * file, for a whole course, or the newest record that has a file URL.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.db.dal.ICourseRecordDal;
import com.fenmenix.commonlibrary.db.gen.CourseRecordDao;

import java.util.Date;
import java.util.List;

/**
 * 描述:数据库操作实现类
 */

public class CourseRecordDalImpl implements ICourseRecordDal {

    /**
     * DAO for the course record table, taken from the shared DAO session held by the DbManager
     * singleton.
     */
    private CourseRecordDao mCourseRecordDao;

    /**
     * Copied from the app config when the instance is built, so a user switch afterwards is not
     * seen by this instance until a new one is created.
     */
    private long mUserId;

    public CourseRecordDalImpl() {
        mCourseRecordDao = DbManager.getInstances().getDaoSession().getCourseRecordDao();
        mUserId = new ConfigDalImpl().getAPPConfig().getUserId();
    }

    /**
     * Upserts a caller-built record under the five-field key; the key's user id comes from this
     * instance, not from the record passed in.
     */
    @Override
    public void saveOrReplaceRecordRole(CourseRecord courseRecord) {
        CourseRecord dbRecord = mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseRecord.getCourseId()),
                        CourseRecordDao.Properties.FileId.eq(courseRecord.getFileId()),
                        CourseRecordDao.Properties.RoleSort.eq(courseRecord.getRoleSort()),
                        CourseRecordDao.Properties.Type.eq(courseRecord.getType())
                ).build()
                .unique();
        // greenDAO's unique() returns null when no row matches and throws if several rows match,
        // so the key is expected to identify at most one row.
        if (dbRecord == null) {
            mCourseRecordDao.insert(courseRecord);
        } else {
            // Copying the stored primary key onto the incoming object makes update() overwrite the
            // existing row instead of leaving a second row with the same key.
            courseRecord.setId(dbRecord.getId());
            mCourseRecordDao.update(courseRecord);
        }
    }

    /**
     * Upserts the recorded file's URL and duration for one role; both branches stamp the time, so
     * the row becomes the newest for getNewCreateRecord.
     */
    @Override
    public void saveRecordFile(long courseId, long fileId, int roleSort, int type, String fileUrl, long fileDuration) {
        CourseRecord courseRecord = mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.FileId.eq(fileId),
                        CourseRecordDao.Properties.RoleSort.eq(roleSort),
                        CourseRecordDao.Properties.Type.eq(type)
                ).build()
                .unique();
        if (courseRecord == null) {
            courseRecord = new CourseRecord();
            courseRecord.setUserId(mUserId);
            courseRecord.setCourseId(courseId);
            courseRecord.setFileId(fileId);
            courseRecord.setRoleSort(roleSort);
            courseRecord.setType(type);
            courseRecord.setFileUrl(fileUrl);
            courseRecord.setFileDuration(fileDuration);
            // Unix time in seconds: 1,700,000,000,123 ms divided by 1000 gives 1,700,000,000.
            courseRecord.setTime(new Date().getTime() / 1000);
            mCourseRecordDao.insert(courseRecord);
        } else {
            courseRecord.setFileUrl(fileUrl);
            courseRecord.setFileDuration(fileDuration);
            courseRecord.setTime(new Date().getTime() / 1000);
            mCourseRecordDao.update(courseRecord);
        }
    }

    /**
     * Only attaches a share URL to a record that already exists; with no matching row nothing is
     * written.
     */
    @Override
    public void saveShareUrl(long courseId, long fileId, int roleSort, int type, String shareUrl) {
        CourseRecord courseRecord = mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.FileId.eq(fileId),
                        CourseRecordDao.Properties.RoleSort.eq(roleSort),
                        CourseRecordDao.Properties.Type.eq(type)
                ).build()
                .unique();
        if (courseRecord != null) {
            courseRecord.setShareUrl(shareUrl);
            mCourseRecordDao.update(courseRecord);
        }
    }

    /**
     * Returns every role's record for one file and type, ordered by role sort so callers get roles
     * in their fixed order.
     */
    @Override
    public List<CourseRecord> getCourseRecords(long courseId, long fileId, int type) {
        return mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.FileId.eq(fileId),
                        CourseRecordDao.Properties.Type.eq(type)
                )
                .orderAsc(CourseRecordDao.Properties.RoleSort)
                .build()
                .list();
    }

    /**
     * Same as getCourseRecords but spans all files of the course; distinct() only removes rows
     * that come back identical.
     */
    @Override
    public List<CourseRecord> getCourseRecordsDistinct(long courseId, int type) {
        return mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.Type.eq(type)
                )
                .orderAsc(CourseRecordDao.Properties.RoleSort)
                .distinct()
                .build()
                .list();
    }

    /**
     * Returns null when no record has this exact key.
     */
    @Override
    public CourseRecord getCourseRecord(long courseId, long fileId, int sort, int type) {
        return mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.FileId.eq(fileId),
                        CourseRecordDao.Properties.RoleSort.eq(sort),
                        CourseRecordDao.Properties.Type.eq(type)
                ).build().unique();
    }

    /**
     * Upserts the role name; a row created here has no file URL yet, so getNewCreateRecord skips
     * it until saveRecordFile fills one in.
     */
    @Override
    public void updateRoleName(long courseId, long fileId, int sort, int type, String roleName) {
        CourseRecord courseRecord = mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.FileId.eq(fileId),
                        CourseRecordDao.Properties.RoleSort.eq(sort),
                        CourseRecordDao.Properties.Type.eq(type)
                ).build().unique();
        if (courseRecord == null) {
            courseRecord = new CourseRecord();
            courseRecord.setUserId(mUserId);
            courseRecord.setCourseId(courseId);
            courseRecord.setFileId(fileId);
            courseRecord.setRoleSort(sort);
            courseRecord.setType(type);
            courseRecord.setRoleName(roleName);
            courseRecord.setTime(new Date().getTime() / 1000);
            mCourseRecordDao.insert(courseRecord);
        } else {
            // The time is left unchanged on rename, so renaming does not make a record look newly
            // created.
            courseRecord.setRoleName(roleName);
            mCourseRecordDao.update(courseRecord);
        }
    }

    @Override
    public void deleteCourseRecord(long courseId, long fileId, int sort, int type) {
        CourseRecord courseRecord = mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId),
                        CourseRecordDao.Properties.FileId.eq(fileId),
                        CourseRecordDao.Properties.RoleSort.eq(sort),
                        CourseRecordDao.Properties.Type.eq(type)
                ).build().unique();
        if (courseRecord != null) {
            mCourseRecordDao.delete(courseRecord);
        }
    }

    /**
     * Removes all of the user's records for a course in one transaction and returns the removed
     * rows so callers can still act on them, for example on their file URLs.
     */
    @Override
    public List<CourseRecord> deleteCourseRecord(long courseId) {
        List<CourseRecord> list = mCourseRecordDao.queryBuilder()
                .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                        CourseRecordDao.Properties.CourseId.eq(courseId))
                .build().list();
        if (null != list) {
            mCourseRecordDao.deleteInTx(list);
        }
        return list;
    }

    /**
     * Type 0 drops the type filter: it finds the newest recorded file across all types of the
     * course, while any other value restricts the search to that type.
     */
    @Override
    public CourseRecord getNewCreateRecord(long couseId, int type) {
        if (type == 0){
            List<CourseRecord> recordList = mCourseRecordDao.queryBuilder()
                    .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                            CourseRecordDao.Properties.CourseId.eq(couseId),
                            CourseRecordDao.Properties.FileUrl.isNotNull())
                    .orderDesc(CourseRecordDao.Properties.Time)
                    .build()
                    .list();
            // The list is sorted newest first by Time, so element 0 is the most recent record; an
            // empty result gives null.
            if (recordList != null && recordList.size() > 0) return recordList.get(0);
            return null;
        }else {
            List<CourseRecord> recordList = mCourseRecordDao.queryBuilder()
                    .where(CourseRecordDao.Properties.UserId.eq(mUserId),
                            CourseRecordDao.Properties.CourseId.eq(couseId),
                            CourseRecordDao.Properties.FileUrl.isNotNull(),
                            CourseRecordDao.Properties.Type.eq(type)
                            )
                    .orderDesc(CourseRecordDao.Properties.Time)
                    .build()
                    .list();
            if (recordList != null && recordList.size() > 0) return recordList.get(0);
            return null;
        }
    }
}
