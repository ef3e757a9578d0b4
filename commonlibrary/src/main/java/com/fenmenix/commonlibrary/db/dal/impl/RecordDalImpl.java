/*
 * Reads and writes per-user dubbing record rows through greenDAO's RecordDao. Most write methods
 * build a text key from the user id, course id, course type and part id, look up the row by that
 * key, and create it with those key fields if it is absent. They then change one field and save
 * the whole row back with insertOrReplace, so each call is a read-modify-write of a single row.
 * The user id is read once from the app config in the constructor and limits every query and key.
 * The delete methods clear one role's paths and drop the row once no role path remains.
 */
package com.fenmenix.commonlibrary.db.dal.impl;

import android.text.TextUtils;

import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.db.dal.IConfigDal;
import com.fenmenix.commonlibrary.db.dal.IRecordDal;
import com.fenmenix.commonlibrary.db.gen.RecordDao;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 配音记录，存储路径的表操作
 */

public class RecordDalImpl implements IRecordDal {
    /**
     * Copied from the app config at construction only, so a later change of the configured user is
     * not seen by this instance.
     */
    protected long userId;
    private RecordDao mRecordDao;

    /**
     * The DbManager session must be usable here, because the DAO is fetched once and reused by
     * every method.
     */
    public RecordDalImpl() {
        IConfigDal mIConfigDal = new ConfigDalImpl();
        userId = mIConfigDal.getAPPConfig().getUserId();
        mRecordDao = DbManager.getInstances().getDaoSession().getRecordDao();
    }

    /**
     * 根据章节id、角色id获取对应角色的录音
     */
    @Override
    public Record getRecords(long courseId, int recordType, long partId) {
        // Matches on the separate columns rather than the text key, and returns null when no row
        // matches.
        return mRecordDao.queryBuilder()
                .where(RecordDao.Properties.UserId.eq(userId), RecordDao.Properties.CourseId.eq(courseId)
                        , RecordDao.Properties.RecordType.eq(recordType), RecordDao.Properties.PartId.eq(partId))
                .unique();
    }

    /**
     * 获取最新的配音记录
     */
    @Override
    public Record getNewTimeRecord(long courseId, int recordType) {
        List<Record> records;
        // A recordType of -1 means "any type", so only the course and user filters apply.
        if (recordType == -1) {
            records = mRecordDao.queryBuilder()
                    .where(RecordDao.Properties.CourseId.eq(courseId)
                            , RecordDao.Properties.UserId.eq(userId))
                    .orderDesc(RecordDao.Properties.CreateTime).list();
        } else {
            records = mRecordDao.queryBuilder()
                    .where(RecordDao.Properties.CourseId.eq(courseId)
                            , RecordDao.Properties.UserId.eq(userId)
                            , RecordDao.Properties.RecordType.eq(recordType))
                    .orderDesc(RecordDao.Properties.CreateTime).list();
        }
        // Rows are ordered newest first, so element 0 is the latest. An empty result gives null.
        return records != null && !records.isEmpty() ? records.get(0) : null;
    }


    /**
     * Only the saveOrReplaceRecordPart methods write categoryId. Rows created only by role, share
     * or time-length updates keep Record's default category and match only if that default equals
     * categoryId. As above, -1 skips the type filter.
     */
    @Override
    public List<Record> getRecords(long categoryId, int recordType) {
        List<Record> records;
        if (recordType == -1) {
            records = mRecordDao.queryBuilder()
                    .where(RecordDao.Properties.CategoryId.eq(categoryId),
                            RecordDao.Properties.UserId.eq(userId))
                    .list();
        } else {
            records = mRecordDao.queryBuilder()
                    .where(RecordDao.Properties.RecordType.eq(recordType),
                            RecordDao.Properties.CategoryId.eq(categoryId),
                            RecordDao.Properties.UserId.eq(userId))
                    .list();
        }
        return records;
    }

    /**
     * 更新录音role1
     */
    @Override
    public void updateRole1(long courseId, int courseType, long partId, String name) {
        // Key layout is user|course|type|part, for example user 7, course 12, type 2, part 3 gives
        // "7|12|2|3". The digits follow the default locale's formatting, so a lookup finds a row
        // only if it is formatted with the same digit characters as the write.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder()
                .where(RecordDao.Properties.Id.eq(id)).unique();
        // A new row gets only its key columns. Every other field keeps Record's default until a
        // later call sets it.
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        mRecord.setRole1(name);
        // insertOrReplace writes the whole row, and createTime is not touched here.
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * 更新录音role2
     */
    @Override
    public void updateRole2(long courseId, int courseType, long partId, String name) {
        // Same find-or-create on the shared key as updateRole1, but the name goes into role2.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        mRecord.setRole2(name);
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * 更新录音role3
     */
    @Override
    public void updateRole3(long courseId, int courseType, long partId, String name) {
        // Same find-or-create as updateRole1, but the name goes into role3.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        mRecord.setRole3(name);
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * 保存或更新录音路径
     *
     * @param categoryId 分类ID
     * @param courseId   课程ID
     * @param courseType 课程类型
     * @param partId     段落ID
     * @param path       录音路径
     */
    @Override
    public void saveOrReplaceRecordPart1(long categoryId, long courseId, int courseType, long partId, String path) {
        // Uses the same key format as the role, share and time-length methods, so all of them edit
        // one shared row per user, course, type and part.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setPartId(partId);
        }
        // On an existing row, recordType and categoryId are overwritten. recordType gets the same
        // courseType that is already part of the key.
        mRecord.setRecordType(courseType);
        mRecord.setCategoryId(categoryId);
        mRecord.setUrl1(path);
        // Stored in whole seconds by integer division, for example 5,999 ms becomes 5. This is the
        // value getNewTimeRecord sorts on.
        mRecord.setCreateTime(new Date().getTime() / 1000);
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * Same as saveOrReplaceRecordPart1, but the path goes into url2 and the create time is
     * refreshed.
     */
    @Override
    public void saveOrReplaceRecordPart2(long categoryId, long courseId, int courseType, long partId, String path) {
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setPartId(partId);
        }
        mRecord.setRecordType(courseType);
        mRecord.setCategoryId(categoryId);
        mRecord.setUrl2(path);
        mRecord.setCreateTime(new Date().getTime() / 1000);
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * Same as saveOrReplaceRecordPart1, but the path goes into url3.
     */
    @Override
    public void saveOrReplaceRecordPart3(long categoryId, long courseId, int courseType, long partId, String path) {
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setPartId(partId);
        }
        mRecord.setRecordType(courseType);
        mRecord.setUrl3(path);
        mRecord.setCreateTime(new Date().getTime() / 1000);
        mRecord.setCategoryId(categoryId);
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * 删除角色为1的录音路径
     */
    @Override
    public void deletePart1(long courseId, int courseType, long partId) {
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        // If no row has this key, the call does nothing.
        if (mRecord != null) {
            mRecord.setUrl1(null);
            mRecord.setShareUrl1(null);
            //如果只有这一个角色存在录音的。就删除。
            if (TextUtils.isEmpty(mRecord.getUrl1()) && TextUtils.isEmpty(mRecord.getUrl2()) && TextUtils.isEmpty(mRecord.getUrl3())) {
                // Deleting the row also drops its role names, share urls and time lengths, because
                // only the three urls decide whether it stays.
                mRecordDao.delete(mRecord);
            } else {
                mRecordDao.insertOrReplace(mRecord);
            }
        }
    }

    /**
     * 删除角色为2的录音路径
     */
    @Override
    public void deletePart2(long courseId, int courseType, long partId) {
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord != null) {
            // The row is removed when no url remains, otherwise it is written back.
            mRecord.setUrl2(null);
            mRecord.setShareUrl2(null);
            // TextUtils.isEmpty treats null and "" alike. For example, url1 "a" with url3 "" is
            // kept, while url1 null with url3 "" is deleted.
            if (TextUtils.isEmpty(mRecord.getUrl1()) && TextUtils.isEmpty(mRecord.getUrl2()) && TextUtils.isEmpty(mRecord.getUrl3())) {
                mRecordDao.delete(mRecord);
            } else {
                mRecordDao.insertOrReplace(mRecord);
            }
        }
    }

    /**
     * 删除角色为3的录音路径
     */
    @Override
    public void deletePart3(long courseId, int courseType, long partId) {
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord != null) {
            mRecord.setUrl3(null);
            mRecord.setShareUrl3(null);
            // Same rule as deletePart1: with url1 and url2 already empty, clearing url3 removes
            // the row.
            if (TextUtils.isEmpty(mRecord.getUrl1()) && TextUtils.isEmpty(mRecord.getUrl2()) && TextUtils.isEmpty(mRecord.getUrl3())) {
                mRecordDao.delete(mRecord);
            } else {
                mRecordDao.insertOrReplace(mRecord);
            }
        }
    }

    /**
     * 删除当前用户该课程的所有录音记录
     */
    @Override
    public void deleteRecord(long courseId) {
        // Covers every record type and part of the course for this user. An empty match deletes
        // nothing.
        List<Record> listRecord = mRecordDao.queryBuilder()
                .where(RecordDao.Properties.CourseId.eq(courseId),
                        RecordDao.Properties.UserId.eq(userId))
                .list();
        mRecordDao.deleteInTx(listRecord);
    }

    /**
     * 保存或更新共享录音路径
     *
     * @param courseId   课程ID
     * @param courseType 课程类型
     * @param partId     段落ID
     * @param path       分享的url
     */
    @Override
    public void saveOrReplaceRecordPartShare1(long courseId, int courseType, long partId, String path) {
        // Shares the find-or-create pattern but leaves createTime and categoryId as they are, so
        // storing a share url does not change which record getNewTimeRecord reports.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        mRecord.setShareUrl1(path);
        mRecordDao.insertOrReplace(mRecord);
    }

    @Override
    public void saveOrReplaceRecordPartShare2(long courseId, int courseType, long partId, String path) {
        // Same as saveOrReplaceRecordPartShare1, but the url goes into shareUrl2.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        mRecord.setShareUrl2(path);
        mRecordDao.insertOrReplace(mRecord);
    }

    @Override
    public void saveOrReplaceRecordPartShare3(long courseId, int courseType, long partId, String path) {
        // Same as saveOrReplaceRecordPartShare1, but the url goes into shareUrl3.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        mRecord.setShareUrl3(path);
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * 插入录音的录制时长
     *
     * @param role       1 2 3 角色id
     * @param courseId   课程id
     * @param courseType 课程方式id
     * @param partId     段落id
     * @param timeLength 录音时间长度
     */
    @Override
    public void saveRecordTimeLength(int role, long courseId, int courseType, long partId, String timeLength) {
        // The time length is stored as text exactly as given and is not parsed.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        Record mRecord = mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
        if (mRecord == null) {
            mRecord = new Record();
            mRecord.setId(id);
            mRecord.setUserId(userId);
            mRecord.setCourseId(courseId);
            mRecord.setRecordType(courseType);
            mRecord.setPartId(partId);
        }
        // A role other than 1, 2 or 3 sets no field but still saves the row. For example, role 4
        // on a missing key inserts a row holding only its key columns.
        if (role == 1) {
            mRecord.setRecordTime1Length1(timeLength);
        } else if (role == 2) {
            mRecord.setRecordTime1Length2(timeLength);
        } else if (role == 3) {
            mRecord.setRecordTime1Length3(timeLength);
        }
        mRecordDao.insertOrReplace(mRecord);
    }

    /**
     * 获取每一条录音详情
     */
    public Record getRecord(long courseId, int courseType, long partId) {
        // Looks up by the same text key the writers build, so it returns the row they last saved,
        // or null.
        String id = String.format(Locale.getDefault(), "%d|%d|%d|%d", userId, courseId, courseType, partId);
        return mRecordDao.queryBuilder().where(RecordDao.Properties.Id.eq(id)).unique();
    }

    public List<Record> getRecordByRecordType(long courseId, int recordType) {
        QueryBuilder<Record> queryBuilder = mRecordDao.queryBuilder();
        // where() joins both groups with AND: the user, course and type must all match, and at
        // least one of url1, url2 or url3 must be non-null. An empty-string url still counts as
        // present.
        queryBuilder.where(queryBuilder.and(RecordDao.Properties.UserId.eq(userId),
                RecordDao.Properties.CourseId.eq(courseId), RecordDao.Properties.RecordType.eq(recordType)),
                queryBuilder.or(RecordDao.Properties.Url1.isNotNull(),
                RecordDao.Properties.Url2.isNotNull(),
                RecordDao.Properties.Url3.isNotNull()));
        // Ordered by part id ascending, lowest first.
        return queryBuilder.orderAsc(RecordDao.Properties.PartId).list();
    }
}
