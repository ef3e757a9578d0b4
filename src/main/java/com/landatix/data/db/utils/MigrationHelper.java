/*
 * Callers pass the open database, a listener that drops and creates every table, and the DAO
 * classes whose rows must survive. Rows are kept in connection-local temporary tables between the
 * drop and the create. A table absent before the upgrade is skipped in both passes, so a brand-new
 * table stays empty. A new primitive column is filled with 0 and a new object column is left to
 * its default.
 */
package com.landatix.data.db.utils;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the rows of the given tables across a schema change: each table is copied aside, all
 * tables are dropped and created anew through the listener, and the columns the old and the new
 * table share are copied back.
 */
public final class MigrationHelper {

    /**
     * Appended to each table name to name its holding copy, so a real table whose name already
     * ends this way would clash.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    /**
     * Supplied by the caller and called once per migrate run: drop first with ifExists true, then
     * create with ifNotExists false.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Configs are built before any SQL runs, so their table and column metadata reflect the
        // new schema, not the old database.
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        for (DaoConfig config : configs) {
            String table = config.tablename;
            // Tables that do not exist yet have no rows to keep, so no holding copy is made for
            // them.
            if (!tableExists(db, table)) {
                continue;
            }
            String temp = table + TEMP_SUFFIX;
            // Clears a holding table left behind by an earlier run that failed partway, or CREATE
            // ... AS would fail on the existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            // TEMPORARY puts the copy in the connection's temp schema, so dropping all real tables
            // next does not touch it.
            db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
        }
        // Drop must come before create: creating with ifNotExists false would fail on a table that
        // still exists.
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            String table = config.tablename;
            String temp = table + TEMP_SUFFIX;
            // A missing holding table means the table was skipped in the first pass, so there is
            // nothing to restore.
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columns(db, temp);
            List<String> shared = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // Columns are walked in new-schema order. For example, old columns A,B and new
            // properties A,B,C(int),D(String) give names A,B,C and values A,B,0, while D is left
            // out and takes its default.
            for (Property property : config.properties) {
                String column = property.columnName;
                if (oldColumns.contains(column)) {
                    shared.add("\"" + column + "\"");
                    values.add("\"" + column + "\"");
                } else if (property.type.isPrimitive()) {
                    shared.add("\"" + column + "\"");
                    values.add("0");
                }
            }
            // With no shared or primitive columns, no INSERT is built, since an empty column list
            // would be invalid SQL.
            if (!shared.isEmpty()) {
                String names = TextUtils.join(",", shared);
                String selected = TextUtils.join(",", values);
                // REPLACE lets a copied row overwrite any row already there with the same key
                // instead of failing the whole statement.
                db.execSQL("REPLACE INTO \"" + table + "\" (" + names + ") SELECT " + selected + " FROM \"" + temp + "\"");
            }
            // Dropped even when nothing was copied, so the holding table does not outlive the
            // migration on this connection.
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        // Both master tables are counted because the holding copies live in sqlite_temp_master,
        // not sqlite_master; the UNION gives two rows, one per master.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?"
                + " UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE type = 'table' AND name = ?", new String[]{table, table});
        try {
            // Either row with a count above zero means the name exists in that schema.
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) > 0) {
                    return true;
                }
            }
            return false;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows but still exposes the column names, so the table's size does not
        // matter.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
