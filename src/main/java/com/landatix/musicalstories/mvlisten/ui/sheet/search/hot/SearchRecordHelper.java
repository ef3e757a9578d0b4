/*
 * Keeps a local search history in SQLite, storing each query string once along with the time it
 * was last searched. Saving looks up the row id by name first, then either refreshes that row's
 * timestamp or inserts a new row, so a repeated search moves back to the top instead of adding a
 * duplicate. Reading returns the six newest names, newest first. Each method opens its own
 * database handle through the shared open helper.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordHelper {
    /**
     * Used only by putRecord; the SQL strings below write the table name "record" literally, so a
     * rename has to touch both.
     */
    private final String TABLE_NAME = "record";

    private final SearchRecordSQLiteOpenHelper sqLiteOpenHelper;

    public SearchRecordHelper(Context context) {
        sqLiteOpenHelper = new SearchRecordSQLiteOpenHelper(context);
    }

    public void putRecord(String record) {
        long id = getRecordId(record);
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", record);
        contentValues.put("date", System.currentTimeMillis());
        // -1 is getRecordId's marker for no row with this name; searching "jazz" twice updates the
        // first row's date instead of adding a second row.
        if (id != -1) {
            db.update(TABLE_NAME, contentValues, "_id=?", new String[]{String.valueOf(id)});
        } else {
            db.insert(TABLE_NAME, null, contentValues);
        }
        db.close();
    }

    public List<String> getRecordList() {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
        // Ordered by the millisecond timestamp and capped at six rows; an empty table yields an
        // empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM record ORDER BY date DESC LIMIT 6",null);
        while(cursor.moveToNext()){
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        db.close();
        return list;
    }

    public void deleteRecord(String record) {
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        db.execSQL("DELETE FROM record WHERE name = ?", new String[]{record});
    }

    public void deleteAllRecords() {
        SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
        db.execSQL("DELETE FROM record");
    }

    private long getRecordId(String record) {
        SQLiteDatabase db = sqLiteOpenHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM record WHERE name=?", new String[]{record});
        // Only the first matching row is used; -1 when the cursor has no rows.
        long id = cursor.moveToNext() ? cursor.getLong(cursor.getColumnIndexOrThrow("_id")) : -1L;
        cursor.close();
        db.close();
        return id;
    }
}
