/*
 * Maps Unit objects to rows of the eleven-column UNIT table, keyed by a text id the caller
 * supplies rather than by the numeric UNIT_ID column. createTable and dropTable manage the schema.
 * bindValues copies an entity into statement parameters 1 to 11, and the readEntity methods copy a
 * cursor row back; both follow the ordinal order of Properties. The key methods return the id
 * string stored on the entity, so SQLite's row id plays no part in identity.
 */
package com.fenmenix.commonlibrary.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenmenix.commonlibrary.db.bean.Unit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UNIT".
 */
public class UnitDao extends AbstractDao<Unit, String> {

    public static final String TABLENAME = "UNIT";

    /**
     * Properties of entity Unit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is the column position in createTable and readEntity, and maps to bind
         * parameter n + 1. For example, PayDate, ordinal 10, is read at offset + 10 and bound at
         * parameter 11.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CategoryId = new Property(1, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        public final static Property UnitId = new Property(3, long.class, "unitId", false, "UNIT_ID");
        public final static Property UnitName = new Property(4, String.class, "unitName", false, "UNIT_NAME");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        public final static Property ModifiedTime = new Property(6, long.class, "modifiedTime", false, "MODIFIED_TIME");
        public final static Property CourseNum = new Property(7, int.class, "courseNum", false, "COURSE_NUM");
        public final static Property State = new Property(8, int.class, "State", false, "STATE");
        public final static Property PayState = new Property(9, int.class, "payState", false, "PAY_STATE");
        public final static Property PayDate = new Property(10, long.class, "payDate", false, "PAY_DATE");
    }


    public UnitDao(DaoConfig config) {
        super(config);
    }
    
    public UnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, a call on a database
        // that already has the table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UNIT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 1: categoryId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"UNIT_ID\" INTEGER NOT NULL ," + // 3: unitId
                "\"UNIT_NAME\" TEXT," + // 4: unitName
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"MODIFIED_TIME\" INTEGER NOT NULL ," + // 6: modifiedTime
                "\"COURSE_NUM\" INTEGER NOT NULL ," + // 7: courseNum
                "\"STATE\" INTEGER NOT NULL ," + // 8: state
                "\"PAY_STATE\" INTEGER NOT NULL ," + // 9: payState
                "\"PAY_DATE\" INTEGER NOT NULL );"); // 10: payDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Unit entity) {
        // Cleared first so that the parameters skipped below, id and unitName when null, bind as
        // NULL and not as values from a previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // The remaining fields are primitives and always bound; the int fields sort, courseNum,
        // state and payState are widened to long.
        stmt.bindLong(2, entity.getCategoryId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getUnitId());
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(5, unitName);
        }
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getModifiedTime());
        stmt.bindLong(8, entity.getCourseNum());
        stmt.bindLong(9, entity.getState());
        stmt.bindLong(10, entity.getPayState());
        stmt.bindLong(11, entity.getPayDate());
    }

    /**
     * Mirrors the DatabaseStatement overload for the plain Android statement; a change to one must
     * be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Unit entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getCategoryId());
        stmt.bindLong(3, entity.getUserId());
        stmt.bindLong(4, entity.getUnitId());
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(5, unitName);
        }
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getModifiedTime());
        stmt.bindLong(8, entity.getCourseNum());
        stmt.bindLong(9, entity.getState());
        stmt.bindLong(10, entity.getPayState());
        stmt.bindLong(11, entity.getPayDate());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Unit readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 0 unitName comes from column 4
        // and payDate from column 10. Only id and unitName are null-checked, as the schema lets
        // only those two be NULL.
        Unit entity = new Unit( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // categoryId
            cursor.getLong(offset + 2), // userId
            cursor.getLong(offset + 3), // unitId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitName
            cursor.getInt(offset + 5), // sort
            cursor.getLong(offset + 6), // modifiedTime
            cursor.getInt(offset + 7), // courseNum
            cursor.getInt(offset + 8), // state
            cursor.getInt(offset + 9), // payState
            cursor.getLong(offset + 10) // payDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Unit entity, int offset) {
        // Fills an existing Unit in place, in the same order, so a cached object can be refreshed
        // without creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategoryId(cursor.getLong(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setUnitId(cursor.getLong(offset + 3));
        entity.setUnitName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setModifiedTime(cursor.getLong(offset + 6));
        entity.setCourseNum(cursor.getInt(offset + 7));
        entity.setState(cursor.getInt(offset + 8));
        entity.setPayState(cursor.getInt(offset + 9));
        entity.setPayDate(cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Unit entity, long rowId) {
        // Returns the caller's text id unchanged; rowId is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Unit entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Unit entity) {
        // Requires a non-null entity, otherwise it throws NullPointerException; true once an id
        // has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write row values into existing entities through the in-place
        // readEntity.
        return true;
    }
    
}
