/*
 * Defines the database schema at version 56 and ties the DAO classes to one database. The
 * constructor registers each listed DAO class with the base class, which keeps one config per DAO
 * in daoConfigMap. newSession then hands that map and the database to a DaoSession, so a DaoMaster
 * must exist before sessions are taken. The static createAllTables and dropAllTables run each
 * DAO's table DDL in turn. The nested helpers call them from the SQLite open lifecycle: OpenHelper
 * creates the tables on first open, and DevOpenHelper rebuilds them by dropping and recreating on
 * a version upgrade.
 */
package com.landatix.data.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 56): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes to the open helpers, where Android compares it with the version stored in
     * the database file to choose between onCreate and onUpgrade, and to the base class in the
     * constructor. Raising it, say from 56 to 57, sends an existing file on the device through
     * onUpgrade on its next open. With DevOpenHelper that discards all stored rows.
     */
    public static final int SCHEMA_VERSION = 56;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE through the DAO's static createTable. With ifNotExists
        // true, tables already present are left alone, so only missing ones are added. With false,
        // SQLite raises an error at the first table that already exists, and this method does not
        // undo the statements that ran before it.
        AdEntityDao.createTable(db, ifNotExists);
        AnimationsDao.createTable(db, ifNotExists);
        AnimationsCommonBgmDao.createTable(db, ifNotExists);
        AnimationsDownloadedDao.createTable(db, ifNotExists);
        AnimationsResourceDao.createTable(db, ifNotExists);
        BrowsingHistoryDao.createTable(db, ifNotExists);
        CacheDao.createTable(db, ifNotExists);
        CacheServerTimeDao.createTable(db, ifNotExists);
        CacheVersionDao.createTable(db, ifNotExists);
        CutScenesDao.createTable(db, ifNotExists);
        DataVersionDao.createTable(db, ifNotExists);
        DeptEntityDao.createTable(db, ifNotExists);
        DiyBookBgMusicEntityDao.createTable(db, ifNotExists);
        DiyBookEntityDao.createTable(db, ifNotExists);
        DiyBookResEntityDao.createTable(db, ifNotExists);
        DiyBookResEntityRelationDao.createTable(db, ifNotExists);
        DiyBookShareEntityDao.createTable(db, ifNotExists);
        DiyBookTagEntityDao.createTable(db, ifNotExists);
        DiyBookTextEntityDao.createTable(db, ifNotExists);
        DownloadDao.createTable(db, ifNotExists);
        FriendHistoryDao.createTable(db, ifNotExists);
        FriendsDao.createTable(db, ifNotExists);
        FunctionDao.createTable(db, ifNotExists);
        FunctionResConnDao.createTable(db, ifNotExists);
        GiftCardThemeRelationDao.createTable(db, ifNotExists);
        GuLiYuRecordDao.createTable(db, ifNotExists);
        HotSearchDao.createTable(db, ifNotExists);
        LocalResourceReadCountDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        MessageReadRecordDao.createTable(db, ifNotExists);
        MessageUnReadCountDao.createTable(db, ifNotExists);
        ModuleStateEntityDao.createTable(db, ifNotExists);
        MusicCustomSheetEntityDao.createTable(db, ifNotExists);
        MusicCustomSheetMusicEntityDao.createTable(db, ifNotExists);
        MusicLogEntityDao.createTable(db, ifNotExists);
        MusicPartLogEntityDao.createTable(db, ifNotExists);
        MusicRecommendSheetEntityDao.createTable(db, ifNotExists);
        MusicRecommendSheetMusicEntityDao.createTable(db, ifNotExists);
        NewsEntityDao.createTable(db, ifNotExists);
        NewsPublishedRecordEntityDao.createTable(db, ifNotExists);
        ParentAuthChildEntityDao.createTable(db, ifNotExists);
        ParentAuthEntityDao.createTable(db, ifNotExists);
        ParentFollowEntityDao.createTable(db, ifNotExists);
        QRCodeResourceRelationDao.createTable(db, ifNotExists);
        RecognitionHistoryDao.createTable(db, ifNotExists);
        RecommendNotesDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
        RefreshTimeDao.createTable(db, ifNotExists);
        ResDao.createTable(db, ifNotExists);
        ResConnDao.createTable(db, ifNotExists);
        ResourceDao.createTable(db, ifNotExists);
        ResourceCommentCountDao.createTable(db, ifNotExists);
        ResourceLikeCountDao.createTable(db, ifNotExists);
        ResourceReadCountDao.createTable(db, ifNotExists);
        ResourceReadRecordDao.createTable(db, ifNotExists);
        ResourceTypeRelationDao.createTable(db, ifNotExists);
        RoleRecordFileDao.createTable(db, ifNotExists);
        RoleRecordFileRelationDao.createTable(db, ifNotExists);
        RoleRecordProjectDao.createTable(db, ifNotExists);
        RoleRecordProjectCategoryRelationDao.createTable(db, ifNotExists);
        RoleRecordProjectCountDao.createTable(db, ifNotExists);
        RoleRecordProjectFileRoleRelationDao.createTable(db, ifNotExists);
        RoleRecordProjectRoleDao.createTable(db, ifNotExists);
        RoleRecordProjectRoleFileDao.createTable(db, ifNotExists);
        RoleRecordProjectRoleGroupDao.createTable(db, ifNotExists);
        RoleRecordProjectRoleGroupRelationDao.createTable(db, ifNotExists);
        RoleRecordRoleStateDao.createTable(db, ifNotExists);
        RoleRecordWorksDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SearchResultDao.createTable(db, ifNotExists);
        ShareDao.createTable(db, ifNotExists);
        ShareCodeDao.createTable(db, ifNotExists);
        TeacherAuthEntityDao.createTable(db, ifNotExists);
        ThemeDao.createTable(db, ifNotExists);
        ThemeRecommendDao.createTable(db, ifNotExists);
        ThemeStateEntityDao.createTable(db, ifNotExists);
        VIPStateEntityDao.createTable(db, ifNotExists);
        WeChatInviteTemplateDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables with one DROP TABLE per DAO; tables are removed with their rows,
        // not just emptied. Passing ifExists true lets it run against a database that lacks some
        // of these tables. With false, the first missing table raises an error and stops the
        // sequence.
        AdEntityDao.dropTable(db, ifExists);
        AnimationsDao.dropTable(db, ifExists);
        AnimationsCommonBgmDao.dropTable(db, ifExists);
        AnimationsDownloadedDao.dropTable(db, ifExists);
        AnimationsResourceDao.dropTable(db, ifExists);
        BrowsingHistoryDao.dropTable(db, ifExists);
        CacheDao.dropTable(db, ifExists);
        CacheServerTimeDao.dropTable(db, ifExists);
        CacheVersionDao.dropTable(db, ifExists);
        CutScenesDao.dropTable(db, ifExists);
        DataVersionDao.dropTable(db, ifExists);
        DeptEntityDao.dropTable(db, ifExists);
        DiyBookBgMusicEntityDao.dropTable(db, ifExists);
        DiyBookEntityDao.dropTable(db, ifExists);
        DiyBookResEntityDao.dropTable(db, ifExists);
        DiyBookResEntityRelationDao.dropTable(db, ifExists);
        DiyBookShareEntityDao.dropTable(db, ifExists);
        DiyBookTagEntityDao.dropTable(db, ifExists);
        DiyBookTextEntityDao.dropTable(db, ifExists);
        DownloadDao.dropTable(db, ifExists);
        FriendHistoryDao.dropTable(db, ifExists);
        FriendsDao.dropTable(db, ifExists);
        FunctionDao.dropTable(db, ifExists);
        FunctionResConnDao.dropTable(db, ifExists);
        GiftCardThemeRelationDao.dropTable(db, ifExists);
        GuLiYuRecordDao.dropTable(db, ifExists);
        HotSearchDao.dropTable(db, ifExists);
        LocalResourceReadCountDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        MessageReadRecordDao.dropTable(db, ifExists);
        MessageUnReadCountDao.dropTable(db, ifExists);
        ModuleStateEntityDao.dropTable(db, ifExists);
        MusicCustomSheetEntityDao.dropTable(db, ifExists);
        MusicCustomSheetMusicEntityDao.dropTable(db, ifExists);
        MusicLogEntityDao.dropTable(db, ifExists);
        MusicPartLogEntityDao.dropTable(db, ifExists);
        MusicRecommendSheetEntityDao.dropTable(db, ifExists);
        MusicRecommendSheetMusicEntityDao.dropTable(db, ifExists);
        NewsEntityDao.dropTable(db, ifExists);
        NewsPublishedRecordEntityDao.dropTable(db, ifExists);
        ParentAuthChildEntityDao.dropTable(db, ifExists);
        ParentAuthEntityDao.dropTable(db, ifExists);
        ParentFollowEntityDao.dropTable(db, ifExists);
        QRCodeResourceRelationDao.dropTable(db, ifExists);
        RecognitionHistoryDao.dropTable(db, ifExists);
        RecommendNotesDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        RefreshTimeDao.dropTable(db, ifExists);
        ResDao.dropTable(db, ifExists);
        ResConnDao.dropTable(db, ifExists);
        ResourceDao.dropTable(db, ifExists);
        ResourceCommentCountDao.dropTable(db, ifExists);
        ResourceLikeCountDao.dropTable(db, ifExists);
        ResourceReadCountDao.dropTable(db, ifExists);
        ResourceReadRecordDao.dropTable(db, ifExists);
        ResourceTypeRelationDao.dropTable(db, ifExists);
        RoleRecordFileDao.dropTable(db, ifExists);
        RoleRecordFileRelationDao.dropTable(db, ifExists);
        RoleRecordProjectDao.dropTable(db, ifExists);
        RoleRecordProjectCategoryRelationDao.dropTable(db, ifExists);
        RoleRecordProjectCountDao.dropTable(db, ifExists);
        RoleRecordProjectFileRoleRelationDao.dropTable(db, ifExists);
        RoleRecordProjectRoleDao.dropTable(db, ifExists);
        RoleRecordProjectRoleFileDao.dropTable(db, ifExists);
        RoleRecordProjectRoleGroupDao.dropTable(db, ifExists);
        RoleRecordProjectRoleGroupRelationDao.dropTable(db, ifExists);
        RoleRecordRoleStateDao.dropTable(db, ifExists);
        RoleRecordWorksDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SearchResultDao.dropTable(db, ifExists);
        ShareDao.dropTable(db, ifExists);
        ShareCodeDao.dropTable(db, ifExists);
        TeacherAuthEntityDao.dropTable(db, ifExists);
        ThemeDao.dropTable(db, ifExists);
        ThemeRecommendDao.dropTable(db, ifExists);
        ThemeStateEntityDao.dropTable(db, ifExists);
        VIPStateEntityDao.dropTable(db, ifExists);
        WeChatInviteTemplateDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and that is where the helper's onCreate or
        // onUpgrade runs. The tables therefore exist, or have been rebuilt, before the DaoMaster
        // is built on top of them. The helper object itself is not kept.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The returned session uses the Session identity scope, through newSession().
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in StandardDatabase so that the rest of this class and the
        // DAOs work only against greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class stores the database and the schema version. This call must come before
        // registration, which fills the daoConfigMap that the base class owns.
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig for the DAO class and stores it in daoConfigMap,
        // keyed by that class. Sessions receive only this map, so a DAO class not registered here
        // has no config for sessions built from this master.
        registerDaoClass(AdEntityDao.class);
        registerDaoClass(AnimationsDao.class);
        registerDaoClass(AnimationsCommonBgmDao.class);
        registerDaoClass(AnimationsDownloadedDao.class);
        registerDaoClass(AnimationsResourceDao.class);
        registerDaoClass(BrowsingHistoryDao.class);
        registerDaoClass(CacheDao.class);
        registerDaoClass(CacheServerTimeDao.class);
        registerDaoClass(CacheVersionDao.class);
        registerDaoClass(CutScenesDao.class);
        registerDaoClass(DataVersionDao.class);
        registerDaoClass(DeptEntityDao.class);
        registerDaoClass(DiyBookBgMusicEntityDao.class);
        registerDaoClass(DiyBookEntityDao.class);
        registerDaoClass(DiyBookResEntityDao.class);
        registerDaoClass(DiyBookResEntityRelationDao.class);
        registerDaoClass(DiyBookShareEntityDao.class);
        registerDaoClass(DiyBookTagEntityDao.class);
        registerDaoClass(DiyBookTextEntityDao.class);
        registerDaoClass(DownloadDao.class);
        registerDaoClass(FriendHistoryDao.class);
        registerDaoClass(FriendsDao.class);
        registerDaoClass(FunctionDao.class);
        registerDaoClass(FunctionResConnDao.class);
        registerDaoClass(GiftCardThemeRelationDao.class);
        registerDaoClass(GuLiYuRecordDao.class);
        registerDaoClass(HotSearchDao.class);
        registerDaoClass(LocalResourceReadCountDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MessageReadRecordDao.class);
        registerDaoClass(MessageUnReadCountDao.class);
        registerDaoClass(ModuleStateEntityDao.class);
        registerDaoClass(MusicCustomSheetEntityDao.class);
        registerDaoClass(MusicCustomSheetMusicEntityDao.class);
        registerDaoClass(MusicLogEntityDao.class);
        registerDaoClass(MusicPartLogEntityDao.class);
        registerDaoClass(MusicRecommendSheetEntityDao.class);
        registerDaoClass(MusicRecommendSheetMusicEntityDao.class);
        registerDaoClass(NewsEntityDao.class);
        registerDaoClass(NewsPublishedRecordEntityDao.class);
        registerDaoClass(OtherInfoDao.class);
        registerDaoClass(ParentAuthChildEntityDao.class);
        registerDaoClass(ParentAuthEntityDao.class);
        registerDaoClass(ParentFollowEntityDao.class);
        registerDaoClass(QRCodeResourceRelationDao.class);
        registerDaoClass(RecognitionHistoryDao.class);
        registerDaoClass(RecommendNotesDao.class);
        registerDaoClass(RecordDao.class);
        registerDaoClass(RefreshTimeDao.class);
        registerDaoClass(ResDao.class);
        registerDaoClass(ResConnDao.class);
        registerDaoClass(ResourceDao.class);
        registerDaoClass(ResourceCommentCountDao.class);
        registerDaoClass(ResourceLikeCountDao.class);
        registerDaoClass(ResourceReadCountDao.class);
        registerDaoClass(ResourceReadRecordDao.class);
        registerDaoClass(ResourceTypeRelationDao.class);
        registerDaoClass(RoleRecordFileDao.class);
        registerDaoClass(RoleRecordFileRelationDao.class);
        registerDaoClass(RoleRecordProjectDao.class);
        registerDaoClass(RoleRecordProjectCategoryRelationDao.class);
        registerDaoClass(RoleRecordProjectCountDao.class);
        registerDaoClass(RoleRecordProjectFileRoleRelationDao.class);
        registerDaoClass(RoleRecordProjectRoleDao.class);
        registerDaoClass(RoleRecordProjectRoleFileDao.class);
        registerDaoClass(RoleRecordProjectRoleGroupDao.class);
        registerDaoClass(RoleRecordProjectRoleGroupRelationDao.class);
        registerDaoClass(RoleRecordRoleStateDao.class);
        registerDaoClass(RoleRecordWorksDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SearchResultDao.class);
        registerDaoClass(ShareDao.class);
        registerDaoClass(ShareCodeDao.class);
        registerDaoClass(TeacherAuthEntityDao.class);
        registerDaoClass(ThemeDao.class);
        registerDaoClass(ThemeRecommendDao.class);
        registerDaoClass(ThemeStateEntityDao.class);
        registerDaoClass(VIPStateEntityDao.class);
        registerDaoClass(WeChatInviteTemplateDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With the Session identity scope, an entity loaded twice by the same key within one
        // session comes back as the same object. A change made through one reference is therefore
        // seen by every holder in that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the scope. IdentityScopeType.None skips the identity cache, so each
        // load builds a fresh entity object from the cursor.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION here is what ties the helper's create-or-upgrade decision to
            // this schema; upgrade handling is left to subclasses such as DevOpenHelper.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The cursor factory is used by SQLite to build cursors for queries on this database;
            // null selects the default cursor type.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a file with no stored version, so no tables exist yet and
            // ifNotExists is false. If a table is already present, the error surfaces instead of
            // being silently skipped.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Keeps the creation path of OpenHelper unchanged and adds an upgrade that discards all
         * data.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true because a database from an older schema may lack some of the tables
            // in dropAllTables.
            dropAllTables(db, true);
            // Recreation must follow the drop, because onCreate passes ifNotExists false and any
            // table still present would make its CREATE TABLE fail. For example, a file at version
            // 55 opened with 56 loses all rows and ends with empty tables in the version 56
            // layout.
            onCreate(db);
        }
    }

}
