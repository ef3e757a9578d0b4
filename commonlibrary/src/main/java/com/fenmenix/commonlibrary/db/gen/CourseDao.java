/*
 * Maps Course objects to rows of the COURSE table through greenDAO's AbstractDao, using a text ID
 * that the caller supplies as the key. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's fields into the parameters of a prepared statement.
 * readKey and the two readEntity methods turn a cursor row back into a key or an entity. All of
 * these share one column order: Property ordinal n is cursor column offset + n and statement
 * parameter n + 1, and booleans are kept as INTEGER 1 or 0.
 */
package com.fenmenix.commonlibrary.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenmenix.commonlibrary.db.bean.Course;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE".
*/
public class CourseDao extends AbstractDao<Course, String> {

    /**
     * createTable and dropTable write "COURSE" literally in their SQL, so changing this constant
     * alone does not rename the table they touch.
     */
    public static final String TABLENAME = "COURSE";

    /**
     * Properties of entity Course.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position in createTable, so Id at ordinal 0 is read from
         * cursor column offset + 0 and bound to parameter 1. Only Id is flagged as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property CourseId = new Property(2, long.class, "courseId", false, "COURSE_ID");
        public final static Property CourseName = new Property(3, String.class, "courseName", false, "COURSE_NAME");
        public final static Property Size = new Property(4, long.class, "size", false, "SIZE");
        public final static Property CommentCount = new Property(5, int.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property SupportCount = new Property(6, int.class, "supportCount", false, "SUPPORT_COUNT");
        public final static Property ReadCount = new Property(7, int.class, "readCount", false, "READ_COUNT");
        public final static Property Sort = new Property(8, int.class, "sort", false, "SORT");
        public final static Property Beat = new Property(9, String.class, "beat", false, "BEAT");
        public final static Property DefaultImg = new Property(10, String.class, "defaultImg", false, "DEFAULT_IMG");
        public final static Property Duration = new Property(11, String.class, "duration", false, "DURATION");
        public final static Property Introduction = new Property(12, String.class, "introduction", false, "INTRODUCTION");
        public final static Property CategoryId = new Property(13, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property UnitId = new Property(14, long.class, "unitId", false, "UNIT_ID");
        public final static Property CourseShareUrl = new Property(15, String.class, "courseShareUrl", false, "COURSE_SHARE_URL");
        public final static Property DownLoadUrl = new Property(16, String.class, "downLoadUrl", false, "DOWN_LOAD_URL");
        public final static Property DownloadUrlOfNew = new Property(17, String.class, "downloadUrlOfNew", false, "DOWNLOAD_URL_OF_NEW");
        public final static Property IsSupport = new Property(18, boolean.class, "isSupport", false, "IS_SUPPORT");
        public final static Property ModifiedTime = new Property(19, long.class, "modifiedTime", false, "MODIFIED_TIME");
        public final static Property NoMoney = new Property(20, int.class, "noMoney", false, "NO_MONEY");
        public final static Property PayState = new Property(21, int.class, "PayState", false, "PAY_STATE");
        public final static Property IsOperation = new Property(22, boolean.class, "isOperation", false, "IS_OPERATION");
    }


    /**
     * Builds the DAO from the table configuration alone; the second constructor also hands a
     * DaoSession to the base class.
     */
    public CourseDao(DaoConfig config) {
        super(config);
    }
    
    public CourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "COURSE" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must stay in step with the Property ordinals, the bind indices and the
        // cursor reads. Primitive fields get NOT NULL columns and String fields get nullable TEXT,
        // except ID, which is the non-null text primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 2: courseId
                "\"COURSE_NAME\" TEXT," + // 3: courseName
                "\"SIZE\" INTEGER NOT NULL ," + // 4: size
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 5: commentCount
                "\"SUPPORT_COUNT\" INTEGER NOT NULL ," + // 6: supportCount
                "\"READ_COUNT\" INTEGER NOT NULL ," + // 7: readCount
                "\"SORT\" INTEGER NOT NULL ," + // 8: sort
                "\"BEAT\" TEXT," + // 9: beat
                "\"DEFAULT_IMG\" TEXT," + // 10: defaultImg
                "\"DURATION\" TEXT," + // 11: duration
                "\"INTRODUCTION\" TEXT," + // 12: introduction
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 13: categoryId
                "\"UNIT_ID\" INTEGER NOT NULL ," + // 14: unitId
                "\"COURSE_SHARE_URL\" TEXT," + // 15: courseShareUrl
                "\"DOWN_LOAD_URL\" TEXT," + // 16: downLoadUrl
                "\"DOWNLOAD_URL_OF_NEW\" TEXT," + // 17: downloadUrlOfNew
                "\"IS_SUPPORT\" INTEGER NOT NULL ," + // 18: isSupport
                "\"MODIFIED_TIME\" INTEGER NOT NULL ," + // 19: modifiedTime
                "\"NO_MONEY\" INTEGER NOT NULL ," + // 20: noMoney
                "\"PAY_STATE\" INTEGER NOT NULL ," + // 21: PayState
                "\"IS_OPERATION\" INTEGER NOT NULL );"); // 22: isOperation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        // A statement can be reused for several entities, and a null string field below is simply
        // left unbound. Clearing first therefore makes that parameter NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which the NOT NULL primary key column rejects, so
        // the id has to be set before the row is written.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // The parameter index is the Property ordinal plus one, because SQLite counts parameters
        // from 1; userId, ordinal 1, goes to parameter 2, and courseName, ordinal 3, to parameter
        // 4.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCourseId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
        stmt.bindLong(5, entity.getSize());
        stmt.bindLong(6, entity.getCommentCount());
        stmt.bindLong(7, entity.getSupportCount());
        stmt.bindLong(8, entity.getReadCount());
        stmt.bindLong(9, entity.getSort());
 
        String beat = entity.getBeat();
        if (beat != null) {
            stmt.bindString(10, beat);
        }
 
        String defaultImg = entity.getDefaultImg();
        if (defaultImg != null) {
            stmt.bindString(11, defaultImg);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(12, duration);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(13, introduction);
        }
        // categoryId and unitId, ordinals 13 and 14, are longs and are always bound, even when 0,
        // since their columns are NOT NULL.
        stmt.bindLong(14, entity.getCategoryId());
        stmt.bindLong(15, entity.getUnitId());
 
        String courseShareUrl = entity.getCourseShareUrl();
        if (courseShareUrl != null) {
            stmt.bindString(16, courseShareUrl);
        }
 
        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(17, downLoadUrl);
        }
 
        String downloadUrlOfNew = entity.getDownloadUrlOfNew();
        if (downloadUrlOfNew != null) {
            stmt.bindString(18, downloadUrlOfNew);
        }
        // isSupport is written as 1 or 0 into an INTEGER column, and readEntity turns any nonzero
        // value back into true; isOperation below is handled the same way.
        stmt.bindLong(19, entity.getIsSupport() ? 1L: 0L);
        stmt.bindLong(20, entity.getModifiedTime());
        stmt.bindLong(21, entity.getNoMoney());
        stmt.bindLong(22, entity.getPayState());
        stmt.bindLong(23, entity.getIsOperation() ? 1L: 0L);
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. Any change to the column list has to be made in both overloads, or the two
     * write paths will fill parameters differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCourseId());
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(4, courseName);
        }
        stmt.bindLong(5, entity.getSize());
        stmt.bindLong(6, entity.getCommentCount());
        stmt.bindLong(7, entity.getSupportCount());
        stmt.bindLong(8, entity.getReadCount());
        stmt.bindLong(9, entity.getSort());
 
        String beat = entity.getBeat();
        if (beat != null) {
            stmt.bindString(10, beat);
        }
 
        String defaultImg = entity.getDefaultImg();
        if (defaultImg != null) {
            stmt.bindString(11, defaultImg);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(12, duration);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(13, introduction);
        }
        stmt.bindLong(14, entity.getCategoryId());
        stmt.bindLong(15, entity.getUnitId());
 
        String courseShareUrl = entity.getCourseShareUrl();
        if (courseShareUrl != null) {
            stmt.bindString(16, courseShareUrl);
        }
 
        String downLoadUrl = entity.getDownLoadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(17, downLoadUrl);
        }
 
        String downloadUrlOfNew = entity.getDownloadUrlOfNew();
        if (downloadUrlOfNew != null) {
            stmt.bindString(18, downloadUrlOfNew);
        }
        stmt.bindLong(19, entity.getIsSupport() ? 1L: 0L);
        stmt.bindLong(20, entity.getModifiedTime());
        stmt.bindLong(21, entity.getNoMoney());
        stmt.bindLong(22, entity.getPayState());
        stmt.bindLong(23, entity.getIsOperation() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key, which is the first of this table's columns in the cursor, and
        // returns null when that column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Course readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row: with offset 0 courseName
        // comes from column 3, with offset 5 from column 8. NULL TEXT columns become null fields,
        // and the constructor's arguments follow the Property ordinals.
        Course entity = new Course(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseName
            cursor.getLong(offset + 4), // size
            cursor.getInt(offset + 5), // commentCount
            cursor.getInt(offset + 6), // supportCount
            cursor.getInt(offset + 7), // readCount
            cursor.getInt(offset + 8), // sort
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // beat
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // defaultImg
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // duration
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // introduction
            cursor.getLong(offset + 13), // categoryId
            cursor.getLong(offset + 14), // unitId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // courseShareUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // downLoadUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // downloadUrlOfNew
            cursor.getShort(offset + 18) != 0, // isSupport
            cursor.getLong(offset + 19), // modifiedTime
            cursor.getInt(offset + 20), // noMoney
            cursor.getInt(offset + 21), // PayState
            cursor.getShort(offset + 22) != 0 // isOperation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        // Refills an existing entity in place from the same columns the constructing readEntity
        // uses. Every field is set, so nothing from the entity's earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getLong(offset + 2));
        entity.setCourseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSize(cursor.getLong(offset + 4));
        entity.setCommentCount(cursor.getInt(offset + 5));
        entity.setSupportCount(cursor.getInt(offset + 6));
        entity.setReadCount(cursor.getInt(offset + 7));
        entity.setSort(cursor.getInt(offset + 8));
        entity.setBeat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDefaultImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDuration(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntroduction(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCategoryId(cursor.getLong(offset + 13));
        entity.setUnitId(cursor.getLong(offset + 14));
        entity.setCourseShareUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDownLoadUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDownloadUrlOfNew(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsSupport(cursor.getShort(offset + 18) != 0);
        entity.setModifiedTime(cursor.getLong(offset + 19));
        entity.setNoMoney(cursor.getInt(offset + 20));
        entity.setPayState(cursor.getInt(offset + 21));
        entity.setIsOperation(cursor.getShort(offset + 22) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Course entity, long rowId) {
        // The key is the caller-supplied text id, so the rowId SQLite reports for the insert is
        // ignored and the entity stays unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Course entity) {
        // Unlike hasKey, accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Course entity) {
        // Expects a non-null entity; an entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
