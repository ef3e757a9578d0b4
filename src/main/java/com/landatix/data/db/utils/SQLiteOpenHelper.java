/*
 * Prepares the greenDAO database when its schema version rises. onUpgrade does not change tables
 * itself. It hands MigrationHelper.migrate the daoClasses array and a listener whose two callbacks
 * drop or create all tables through DaoMaster. The helper keeps the database name from
 * construction. clearSDCard removes one preference entry, then uses that name to pick a subfolder
 * of the app's external "musicalstories" files directory to delete, and also deletes the app's
 * external cache directory.
 */
package com.landatix.data.db.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.landatix.data.cache.SharePreferenceManager;
import com.landatix.data.db.greendao.AnimationsCommonBgmDao;
import com.landatix.data.db.greendao.AnimationsDao;
import com.landatix.data.db.greendao.AnimationsDownloadedDao;
import com.landatix.data.db.greendao.AnimationsResourceDao;
import com.landatix.data.db.greendao.BrowsingHistoryDao;
import com.landatix.data.db.greendao.CacheDao;
import com.landatix.data.db.greendao.CacheServerTimeDao;
import com.landatix.data.db.greendao.CacheVersionDao;
import com.landatix.data.db.greendao.CutScenesDao;
import com.landatix.data.db.greendao.DaoMaster;
import com.landatix.data.db.greendao.DataVersionDao;
import com.landatix.data.db.greendao.DeptEntityDao;
import com.landatix.data.db.greendao.DiyBookBgMusicEntityDao;
import com.landatix.data.db.greendao.DiyBookEntityDao;
import com.landatix.data.db.greendao.DiyBookResEntityDao;
import com.landatix.data.db.greendao.DiyBookResEntityRelationDao;
import com.landatix.data.db.greendao.DiyBookShareEntityDao;
import com.landatix.data.db.greendao.DiyBookTagEntityDao;
import com.landatix.data.db.greendao.DiyBookTextEntityDao;
import com.landatix.data.db.greendao.DownloadDao;
import com.landatix.data.db.greendao.FriendHistoryDao;
import com.landatix.data.db.greendao.FriendsDao;
import com.landatix.data.db.greendao.FunctionDao;
import com.landatix.data.db.greendao.FunctionResConnDao;
import com.landatix.data.db.greendao.GiftCardThemeRelationDao;
import com.landatix.data.db.greendao.GuLiYuRecordDao;
import com.landatix.data.db.greendao.HotSearchDao;
import com.landatix.data.db.greendao.MessageDao;
import com.landatix.data.db.greendao.MessageReadRecordDao;
import com.landatix.data.db.greendao.MessageUnReadCountDao;
import com.landatix.data.db.greendao.ModuleStateEntityDao;
import com.landatix.data.db.greendao.MusicCustomSheetEntityDao;
import com.landatix.data.db.greendao.MusicCustomSheetMusicEntityDao;
import com.landatix.data.db.greendao.MusicLogEntityDao;
import com.landatix.data.db.greendao.MusicPartLogEntityDao;
import com.landatix.data.db.greendao.MusicRecommendSheetEntityDao;
import com.landatix.data.db.greendao.MusicRecommendSheetMusicEntityDao;
import com.landatix.data.db.greendao.NewsPublishedRecordEntityDao;
import com.landatix.data.db.greendao.OtherInfoDao;
import com.landatix.data.db.greendao.QRCodeResourceRelationDao;
import com.landatix.data.db.greendao.RecognitionHistoryDao;
import com.landatix.data.db.greendao.RecommendNotesDao;
import com.landatix.data.db.greendao.RecordDao;
import com.landatix.data.db.greendao.RefreshTimeDao;
import com.landatix.data.db.greendao.ResConnDao;
import com.landatix.data.db.greendao.ResDao;
import com.landatix.data.db.greendao.ResourceCommentCountDao;
import com.landatix.data.db.greendao.ResourceDao;
import com.landatix.data.db.greendao.ResourceLikeCountDao;
import com.landatix.data.db.greendao.ResourceReadCountDao;
import com.landatix.data.db.greendao.ResourceReadRecordDao;
import com.landatix.data.db.greendao.ResourceTypeRelationDao;
import com.landatix.data.db.greendao.RoleRecordFileDao;
import com.landatix.data.db.greendao.RoleRecordFileRelationDao;
import com.landatix.data.db.greendao.RoleRecordProjectCategoryRelationDao;
import com.landatix.data.db.greendao.RoleRecordProjectCountDao;
import com.landatix.data.db.greendao.RoleRecordProjectDao;
import com.landatix.data.db.greendao.RoleRecordProjectFileRoleRelationDao;
import com.landatix.data.db.greendao.RoleRecordProjectRoleDao;
import com.landatix.data.db.greendao.RoleRecordProjectRoleFileDao;
import com.landatix.data.db.greendao.RoleRecordProjectRoleGroupDao;
import com.landatix.data.db.greendao.RoleRecordProjectRoleGroupRelationDao;
import com.landatix.data.db.greendao.RoleRecordRoleStateDao;
import com.landatix.data.db.greendao.RoleRecordWorksDao;
import com.landatix.data.db.greendao.SearchHistoryDao;
import com.landatix.data.db.greendao.SearchResultDao;
import com.landatix.data.db.greendao.ShareCodeDao;
import com.landatix.data.db.greendao.ShareDao;
import com.landatix.data.db.greendao.ThemeDao;
import com.landatix.data.db.greendao.ThemeRecommendDao;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import com.landatix.data.db.greendao.VIPStateEntityDao;
import com.landatix.data.utils.FileUtil;

import java.io.File;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库版本升级时的操作处理
 */
final class SQLiteOpenHelper extends DaoMaster.OpenHelper {

    /**
     * DAO classes handed to MigrationHelper.migrate on each upgrade; the blank lines only group
     * them for reading. A table whose DAO is left out is not in the list given to the migration,
     * while the drop and create callbacks still reach every table DaoMaster generates. A new
     * entity's DAO therefore has to be added here if it is to be part of that list.
     */
    private Class[] daoClasses = new Class[]{
            BrowsingHistoryDao.class,
            CacheServerTimeDao.class,
            CutScenesDao.class,
            DataVersionDao.class,
            DownloadDao.class,
            FriendHistoryDao.class,
            FriendsDao.class,
            GiftCardThemeRelationDao.class,
            GuLiYuRecordDao.class,
            HotSearchDao.class,
            MessageDao.class,
            MessageReadRecordDao.class,
            MessageUnReadCountDao.class,
            OtherInfoDao.class,
            ThemeStateEntityDao.class,
            QRCodeResourceRelationDao.class,
            RecognitionHistoryDao.class,
            RecordDao.class,
            RefreshTimeDao.class,
            ResourceDao.class,
            ResourceCommentCountDao.class,
            ResourceLikeCountDao.class,
            ResourceReadCountDao.class,
            ResourceReadRecordDao.class,
            ResourceTypeRelationDao.class,
            RoleRecordFileDao.class,
            RoleRecordFileRelationDao.class,
            RoleRecordProjectDao.class,
            RoleRecordProjectCategoryRelationDao.class,
            RoleRecordProjectCountDao.class,
            RoleRecordProjectFileRoleRelationDao.class,
            RoleRecordProjectRoleDao.class,
            RoleRecordProjectRoleFileDao.class,
            RoleRecordProjectRoleGroupDao.class,
            RoleRecordProjectRoleGroupRelationDao.class,
            RoleRecordRoleStateDao.class,
            RoleRecordWorksDao.class,
            SearchHistoryDao.class,
            SearchResultDao.class,
            ShareDao.class,
            ThemeDao.class,
            ThemeRecommendDao.class,
            AnimationsResourceDao.class,
            AnimationsDownloadedDao.class,
            AnimationsDao.class,
            AnimationsCommonBgmDao.class,
            ModuleStateEntityDao.class,
            VIPStateEntityDao.class,
            ShareCodeDao.class,
            CacheDao.class,
            CacheVersionDao.class,
            FunctionDao.class,
            FunctionResConnDao.class,
            RecommendNotesDao.class,
            ResDao.class,
            ResConnDao.class,

            MusicCustomSheetEntityDao.class,
            MusicCustomSheetMusicEntityDao.class,
            MusicLogEntityDao.class,
            MusicPartLogEntityDao.class,
            MusicRecommendSheetEntityDao.class,
            MusicRecommendSheetMusicEntityDao.class,

            DiyBookBgMusicEntityDao.class,
            DiyBookEntityDao.class,
            DiyBookResEntityDao.class,
            DiyBookResEntityRelationDao.class,
            DiyBookShareEntityDao.class,
            DiyBookTagEntityDao.class,
            DiyBookTextEntityDao.class,

            DeptEntityDao.class,
            NewsPublishedRecordEntityDao.class
    };

    private Context context;
    /**
     * Database file name given to the superclass; clearSDCard reuses it as the name of the
     * subfolder it deletes under the external "musicalstories" directory.
     */
    private String dbName;

    /**
     * Passes the name and the optional cursor factory to DaoMaster.OpenHelper and keeps the name
     * for clearSDCard.
     */
    SQLiteOpenHelper(Context context, String dbName, SQLiteDatabase.CursorFactory factory) {
        super(context, dbName, factory);
        this.context = context;
        this.dbName = dbName;
    }


    /**
     * Runs when Android finds a stored version older than the current schema version. oldVersion
     * and newVersion are not passed on, so the same migration runs whatever the jump, whether 3 to
     * 4 or 1 to 9.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The anonymous listener lets MigrationHelper rebuild tables without knowing DaoMaster.
        // The boolean flags it receives are forwarded unchanged, so the helper decides whether
        // existence guards apply.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Forwarded as given, so the caller controls whether tables that already exist are
                // skipped.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Forwarded as given, so the caller controls whether missing tables are tolerated.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, daoClasses);
    }

    /**
     * Removes the guLiYuKey entry from the guLiYu preferences, then deletes two locations: the
     * dbName subfolder under the external "musicalstories" files directory and the external cache
     * directory. getExternalFilesDir and getExternalCacheDir return null when shared storage is
     * unavailable, and each block is skipped in that case. For a dbName of "a.db" the first target
     * is <external files>/musicalstories/a.db.
     */
    private void clearSDCard(Context context) {
        SharePreferenceManager sharePreferenceManager = new SharePreferenceManager();
        sharePreferenceManager.remove(context, "guLiYu", "guLiYuKey");
        File fileFolder = context.getExternalFilesDir("musicalstories");
        if (fileFolder != null) {
            fileFolder = new File(fileFolder, dbName);
            //确保文件夹已创建
            if (!fileFolder.exists()) {
                // The folder is created when missing, so the path handed on below names a
                // directory even on first use; the result of mkdirs is not checked.
                fileFolder.mkdirs();
            }
            String path = fileFolder.getPath();
            if (!TextUtils.isEmpty(path)) {
                FileUtil.deleteFilePath(path);
            }
        }
        // Second target is the app's external cache directory, reusing the same variable and the
        // same create-then-delete steps.
        fileFolder = context.getExternalCacheDir();
        if (fileFolder != null) {
            //确保文件夹已创建
            if (!fileFolder.exists()) {
                fileFolder.mkdirs();
            }
            String path = fileFolder.getPath();
            if (!TextUtils.isEmpty(path)) {
                FileUtil.deleteFilePath(path);
            }
        }
    }

}
