/*
 * Maps DownLoad objects to rows of the DOWN_LOAD table, keyed by a text id the caller supplies.
 * createTable and dropTable manage the nine-column schema. The bindValues overloads write an
 * entity's fields into statement parameters 1 to 9, and the readEntity methods read them back from
 * a cursor in the same column order, which the Properties ordinals also follow. The key methods
 * treat the id string as the primary key, so the row id SQLite assigns is never used as the key.
 */
package com.fenmenix.commonlibrary.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenmenix.commonlibrary.db.bean.DownLoad;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWN_LOAD".
 */
public class DownLoadDao extends AbstractDao<DownLoad, String> {

    public static final String TABLENAME = "DOWN_LOAD";

    /**
     * Properties of entity DownLoad.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is column n in createTable, cursor position offset + n in readEntity and
         * parameter n + 1 in bindValues. The true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property CourseId = new Property(2, long.class, "courseId", false, "COURSE_ID");
        public final static Property CategoryId = new Property(3, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property CompletedSize = new Property(5, long.class, "completedSize", false, "COMPLETED_SIZE");
        public final static Property TotalSize = new Property(6, long.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property DownState = new Property(7, int.class, "downState", false, "DOWN_STATE");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
    }


    public DownLoadDao(DaoConfig config) {
        super(config);
    }
    
    public DownLoadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 2: courseId
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 3: categoryId
                "\"URL\" TEXT," + // 4: url
                "\"COMPLETED_SIZE\" INTEGER NOT NULL ," + // 5: completedSize
                "\"TOTAL_SIZE\" INTEGER NOT NULL ," + // 6: totalSize
                "\"DOWN_STATE\" INTEGER NOT NULL ," + // 7: downState
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoad entity) {
        // Clearing first drops values left from the entity bound before. A null id or url then
        // leaves its parameter as SQL NULL rather than the previous entity's value. Because ID is
        // NOT NULL, an entity whose id is null cannot be inserted.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive fields are bound without null checks; downState, an int, is widened to long.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getCategoryId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getCompletedSize());
        stmt.bindLong(7, entity.getTotalSize());
        stmt.bindLong(8, entity.getDownState());
        stmt.bindLong(9, entity.getCreateTime());
    }

    /**
     * Same bindings as the overload above, but for the raw Android statement; both must keep the
     * same parameter order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoad entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getCategoryId());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getCompletedSize());
        stmt.bindLong(7, entity.getTotalSize());
        stmt.bindLong(8, entity.getDownState());
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownLoad readEntity(Cursor cursor, int offset) {
        // offset lets the entity start mid-row: with offset 3, id comes from column 3 and
        // createTime from column 11. Only id and url may be NULL, so the other columns are read
        // without isNull checks.
        DownLoad entity = new DownLoad( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // courseId
            cursor.getLong(offset + 3), // categoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.getLong(offset + 5), // completedSize
            cursor.getLong(offset + 6), // totalSize
            cursor.getInt(offset + 7), // downState
            cursor.getLong(offset + 8) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownLoad entity, int offset) {
        // Overwrites every field of an existing object in place, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getLong(offset + 2));
        entity.setCategoryId(cursor.getLong(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompletedSize(cursor.getLong(offset + 5));
        entity.setTotalSize(cursor.getLong(offset + 6));
        entity.setDownState(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DownLoad entity, long rowId) {
        // The key is the text id the caller set, so the rowId SQLite returns is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DownLoad entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownLoad entity) {
        // Unlike getKey, a null entity here throws NullPointerException; the result is true once
        // an id has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the in-place readEntity can refresh them.
        return true;
    }
    
}
