package com.landatix.data.db.utils;

import android.content.Context;
import android.text.TextUtils;

import com.landatix.data.db.greendao.DaoMaster;
import com.landatix.data.db.greendao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the one open database and its session. Each signed-in user has a database of their own,
 * named after the phone number; without one the shared default database is used.
 */
public class DBHelper {

    private static final String DEFAULT_DB_NAME = "musicalstories";

    private static volatile DBHelper instance;

    private SQLiteOpenHelper openHelper;
    private DaoSession daoSession;

    private DBHelper() {
    }

    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        QueryBuilder.LOG_SQL = debug;
        QueryBuilder.LOG_VALUES = debug;
    }

    public void initDatabase(Context context) {
        initDatabase(context, null);
    }

    public synchronized void initDatabase(Context context, String phone) {
        String name = TextUtils.isEmpty(phone) ? DEFAULT_DB_NAME : phone;
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = new SQLiteOpenHelper(context.getApplicationContext(), name, null);
        daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
