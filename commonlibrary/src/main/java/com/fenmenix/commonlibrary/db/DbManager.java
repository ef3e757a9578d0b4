/*
 * Opens the "lwyl.db" greenDAO database once per process and shares one DaoSession over it. The
 * first getInstances() call builds the helper, writable database and session; later calls return
 * that same session.
 */
package com.fenmenix.commonlibrary.db;

import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.gen.DaoMaster;
import com.fenmenix.commonlibrary.db.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 单例操作db
 */
public class DbManager {
    /**
     * Volatile, so a thread passing the unlocked first check sees a fully built instance.
     */
    private static volatile DbManager sDbManager;
    private static final String DATABASE_NAME = "lwyl.db";

    private final DaoMaster.OpenHelper mOpenHelper;
    private final DaoSession mDaoSession;

    private DbManager(){
        //获取数据库帮助类
        mOpenHelper=new DaoMaster.DevOpenHelper(BaseApplication.getContext(),DATABASE_NAME,null);
        //获取数据库
        Database writableDb = mOpenHelper.getWritableDb();
        //获取数据库会话对象
        DaoMaster daoMaster = new DaoMaster(writableDb);
        mDaoSession = daoMaster.newSession();
    }

    public static DbManager getInstances(){
        if (sDbManager==null){
            synchronized (DbManager.class){
                // Checked again under the lock so racing threads create only one manager.
                if (sDbManager==null){
                    sDbManager=new DbManager();
                }
            }
        }
        return sDbManager;
    }

    public DaoSession getDaoSession(){
        return mDaoSession;
    }
}
