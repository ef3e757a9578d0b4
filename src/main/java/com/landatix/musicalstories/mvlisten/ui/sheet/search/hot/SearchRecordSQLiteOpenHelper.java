/*
 * Creates and opens the "search-history" database used by SearchRecordHelper, with one table
 * "record" holding an auto-incrementing id, the query text and a millisecond timestamp.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchRecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "search-history";
    /**
     * SQLiteOpenHelper runs onCreate only when no database file exists yet; raising this number
     * makes it call onUpgrade instead.
     */
    private static final int DB_VERSION = 1;

    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS record (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT " +
            ",name TEXT" +
            ",date INTEGER" +
            ");";

    public SearchRecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
