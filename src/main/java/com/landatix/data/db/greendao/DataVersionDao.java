/*
 * Maps DataVersion objects to the DATA_VERSION table, where the text KEY column is the primary key
 * and two integer columns hold lastVersion and newVersion. DaoMaster drives the static createTable
 * and dropTable. The bindValues methods write an entity into a statement, and the readers rebuild
 * entities from cursor columns in the same order as Properties.
 */
package com.landatix.data.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.landatix.data.db.bean.DataVersion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DATA_VERSION".
*/
public class DataVersionDao extends AbstractDao<DataVersion, String> {

    public static final String TABLENAME = "DATA_VERSION";

    /**
     * Properties of entity DataVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable and the offsets the readers add.
         * The true flag marks KEY as the primary key.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property LastVersion = new Property(1, long.class, "lastVersion", false, "LAST_VERSION");
        public final static Property NewVersion = new Property(2, long.class, "newVersion", false, "NEW_VERSION");
    }


    public DataVersionDao(DaoConfig config) {
        super(config);
    }
    
    public DataVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With the flag true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_VERSION\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"LAST_VERSION\" INTEGER NOT NULL ," + // 1: lastVersion
                "\"NEW_VERSION\" INTEGER NOT NULL );"); // 2: newVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataVersion entity) {
        // Bindings are cleared first so that nothing from an earlier use of the statement
        // survives. A null key then leaves parameter 1 as NULL, which the NOT NULL primary key
        // rejects.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            // Statement parameters are 1-based, so column ordinal 0 binds at index 1, ordinal 1 at
            // 2, and so on.
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getLastVersion());
        stmt.bindLong(3, entity.getNewVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DataVersion entity) {
        // This is the same binding as the DatabaseStatement overload, for Android's own statement
        // type. Both overloads must change together when the columns change.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getLastVersion());
        stmt.bindLong(3, entity.getNewVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; with offset 3, the key is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DataVersion readEntity(Cursor cursor, int offset) {
        // Columns 1 and 2 are read without null checks because the table declares them NOT NULL.
        DataVersion entity = new DataVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.getLong(offset + 1), // lastVersion
            cursor.getLong(offset + 2) // newVersion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DataVersion entity, int offset) {
        // Refreshes an object the caller already holds in place, in the same column order, instead
        // of building a new one.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastVersion(cursor.getLong(offset + 1));
        entity.setNewVersion(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DataVersion entity, long rowId) {
        // The key is the text KEY column, not the SQLite rowid, so rowId is ignored and the key
        // set before the insert is returned.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DataVersion entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DataVersion entity) {
        // A null key means this entity has no value for the primary key column.
        return entity.getKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows this entity type to be updated and refreshed in place.
        return true;
    }
    
}
