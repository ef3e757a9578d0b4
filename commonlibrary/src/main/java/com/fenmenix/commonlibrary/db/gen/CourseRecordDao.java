/*
 * Maps CourseRecord objects to rows of the COURSE_RECORD table through greenDAO's AbstractDao,
 * keyed by an auto-incremented integer _id. The bindValues overloads write an entity's fields into
 * statement parameters. readKey and readEntity rebuild a key or an entity from a cursor row. After
 * an insert, updateKeyAfterInsert copies the database-assigned id into the entity. Property
 * ordinal n maps to cursor column offset + n and to statement parameter n + 1.
 */
package com.fenmenix.commonlibrary.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenmenix.commonlibrary.db.bean.CourseRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_RECORD".
*/
public class CourseRecordDao extends AbstractDao<CourseRecord, Long> {

    /**
     * createTable and dropTable write "COURSE_RECORD" literally, so this constant alone does not
     * control the table name they use.
     */
    public static final String TABLENAME = "COURSE_RECORD";

    /**
     * Properties of entity CourseRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is a nullable Long on the column "_id" and is the only primary key. Leaving it null
         * lets SQLite choose the key on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, long.class, "courseId", false, "COURSE_ID");
        public final static Property FileId = new Property(2, long.class, "fileId", false, "FILE_ID");
        public final static Property RoleName = new Property(3, String.class, "roleName", false, "ROLE_NAME");
        public final static Property RoleSort = new Property(4, int.class, "roleSort", false, "ROLE_SORT");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property ShareUrl = new Property(6, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property FileDuration = new Property(7, long.class, "fileDuration", false, "FILE_DURATION");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(9, long.class, "time", false, "TIME");
        public final static Property UserId = new Property(10, long.class, "userId", false, "USER_ID");
    }


    public CourseRecordDao(DaoConfig config) {
        super(config);
    }
    
    public CourseRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ascending ids and does not
        // reuse ids of deleted rows. The three TEXT columns are nullable, and every other column
        // is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 1: courseId
                "\"FILE_ID\" INTEGER NOT NULL ," + // 2: fileId
                "\"ROLE_NAME\" TEXT," + // 3: roleName
                "\"ROLE_SORT\" INTEGER NOT NULL ," + // 4: roleSort
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"SHARE_URL\" TEXT," + // 6: shareUrl
                "\"FILE_DURATION\" INTEGER NOT NULL ," + // 7: fileDuration
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"TIME\" INTEGER NOT NULL ," + // 9: time
                "\"USER_ID\" INTEGER NOT NULL );"); // 10: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseRecord entity) {
        // Clearing first makes a skipped parameter NULL instead of a value left over from an
        // earlier entity on a reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next id itself; a set id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getFileId());
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(4, roleName);
        }
        stmt.bindLong(5, entity.getRoleSort());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(7, shareUrl);
        }
        stmt.bindLong(8, entity.getFileDuration());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getTime());
        stmt.bindLong(11, entity.getUserId());
    }

    /**
     * Same binding as the DatabaseStatement overload, on a raw Android SQLiteStatement; keep the
     * two in step when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getFileId());
 
        String roleName = entity.getRoleName();
        if (roleName != null) {
            stmt.bindString(4, roleName);
        }
        stmt.bindLong(5, entity.getRoleSort());
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
 
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(7, shareUrl);
        }
        stmt.bindLong(8, entity.getFileDuration());
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getTime());
        stmt.bindLong(11, entity.getUserId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseRecord readEntity(Cursor cursor, int offset) {
        // With offset 0, roleName comes from column 3 and userId from column 10. NULL TEXT columns
        // become null fields, and a NULL _id becomes a null key.
        CourseRecord entity = new CourseRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // courseId
            cursor.getLong(offset + 2), // fileId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // roleName
            cursor.getInt(offset + 4), // roleSort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shareUrl
            cursor.getLong(offset + 7), // fileDuration
            cursor.getInt(offset + 8), // type
            cursor.getLong(offset + 9), // time
            cursor.getLong(offset + 10) // userId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseRecord entity, int offset) {
        // Refills an existing entity in place from the same columns as the constructing
        // readEntity, overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getLong(offset + 1));
        entity.setFileId(cursor.getLong(offset + 2));
        entity.setRoleName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoleSort(cursor.getInt(offset + 4));
        entity.setFileUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShareUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileDuration(cursor.getLong(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setTime(cursor.getLong(offset + 9));
        entity.setUserId(cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseRecord entity, long rowId) {
        // rowId is the id SQLite assigned to the new row. A record inserted with a null id and
        // given rowId 7 ends up with getId() equal to 7, so hasKey now returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseRecord entity) {
        // Unlike hasKey, accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CourseRecord entity) {
        // Expects a non-null entity; a record whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
