/*
 * Builds one greenDAO session over a single Database. For every DAO class it knows, the
 * constructor takes that DAO's configuration from the given map and clones it. It gives the clone
 * its own identity scope of the requested type, builds the DAO on the clone and registers the DAO
 * under its entity class. clear() empties all of those per-session scopes without running SQL, and
 * the getters hand back the DAO instances built in the constructor. Two sessions built from the
 * same map share table metadata but not cached entity objects.
 */
package com.landatix.data.db.greendao;

import com.landatix.data.db.bean.AdEntity;
import com.landatix.data.db.bean.Animations;
import com.landatix.data.db.bean.AnimationsCommonBgm;
import com.landatix.data.db.bean.AnimationsDownloaded;
import com.landatix.data.db.bean.AnimationsResource;
import com.landatix.data.db.bean.BrowsingHistory;
import com.landatix.data.db.bean.Cache;
import com.landatix.data.db.bean.CacheServerTime;
import com.landatix.data.db.bean.CacheVersion;
import com.landatix.data.db.bean.CutScenes;
import com.landatix.data.db.bean.DataVersion;
import com.landatix.data.db.bean.DeptEntity;
import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.db.bean.DiyBookResEntity;
import com.landatix.data.db.bean.DiyBookResEntityRelation;
import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.data.db.bean.DiyBookTagEntity;
import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.data.db.bean.Download;
import com.landatix.data.db.bean.FriendHistory;
import com.landatix.data.db.bean.Friends;
import com.landatix.data.db.bean.Function;
import com.landatix.data.db.bean.FunctionResConn;
import com.landatix.data.db.bean.GiftCardThemeRelation;
import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.data.db.bean.HotSearch;
import com.landatix.data.db.bean.LocalResourceReadCount;
import com.landatix.data.db.bean.Message;
import com.landatix.data.db.bean.MessageReadRecord;
import com.landatix.data.db.bean.MessageUnReadCount;
import com.landatix.data.db.bean.ModuleStateEntity;
import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.MusicPartLogEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;
import com.landatix.data.db.bean.NewsEntity;
import com.landatix.data.db.bean.NewsPublishedRecordEntity;
import com.landatix.data.db.bean.OtherInfo;
import com.landatix.data.db.bean.ParentAuthChildEntity;
import com.landatix.data.db.bean.ParentAuthEntity;
import com.landatix.data.db.bean.ParentFollowEntity;
import com.landatix.data.db.bean.QRCodeResourceRelation;
import com.landatix.data.db.bean.RecognitionHistory;
import com.landatix.data.db.bean.RecommendNotes;
import com.landatix.data.db.bean.Record;
import com.landatix.data.db.bean.RefreshTime;
import com.landatix.data.db.bean.Res;
import com.landatix.data.db.bean.ResConn;
import com.landatix.data.db.bean.Resource;
import com.landatix.data.db.bean.ResourceCommentCount;
import com.landatix.data.db.bean.ResourceLikeCount;
import com.landatix.data.db.bean.ResourceReadCount;
import com.landatix.data.db.bean.ResourceReadRecord;
import com.landatix.data.db.bean.ResourceTypeRelation;
import com.landatix.data.db.bean.RoleRecordFile;
import com.landatix.data.db.bean.RoleRecordFileRelation;
import com.landatix.data.db.bean.RoleRecordProject;
import com.landatix.data.db.bean.RoleRecordProjectCategoryRelation;
import com.landatix.data.db.bean.RoleRecordProjectCount;
import com.landatix.data.db.bean.RoleRecordProjectFileRoleRelation;
import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.data.db.bean.RoleRecordProjectRoleGroup;
import com.landatix.data.db.bean.RoleRecordProjectRoleGroupRelation;
import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.data.db.bean.RoleRecordWorks;
import com.landatix.data.db.bean.SearchHistory;
import com.landatix.data.db.bean.SearchResult;
import com.landatix.data.db.bean.Share;
import com.landatix.data.db.bean.ShareCode;
import com.landatix.data.db.bean.TeacherAuthEntity;
import com.landatix.data.db.bean.Theme;
import com.landatix.data.db.bean.ThemeRecommend;
import com.landatix.data.db.bean.ThemeStateEntity;
import com.landatix.data.db.bean.VIPStateEntity;
import com.landatix.data.model.WeChatInviteTemplate;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per DAO, each a clone made in the constructor rather than the map's own
     * object. Each clone carries the identity scope for its table, and the DAO built from it holds
     * the same scope object. Because of that, emptying a scope through one of these fields in
     * clear() also empties it for the DAO.
     */
    private final DaoConfig adEntityDaoConfig;
    private final DaoConfig animationsDaoConfig;
    private final DaoConfig animationsCommonBgmDaoConfig;
    private final DaoConfig animationsDownloadedDaoConfig;
    private final DaoConfig animationsResourceDaoConfig;
    private final DaoConfig browsingHistoryDaoConfig;
    private final DaoConfig cacheDaoConfig;
    private final DaoConfig cacheServerTimeDaoConfig;
    private final DaoConfig cacheVersionDaoConfig;
    private final DaoConfig cutScenesDaoConfig;
    private final DaoConfig dataVersionDaoConfig;
    private final DaoConfig deptEntityDaoConfig;
    private final DaoConfig diyBookBgMusicEntityDaoConfig;
    private final DaoConfig diyBookEntityDaoConfig;
    private final DaoConfig diyBookResEntityDaoConfig;
    private final DaoConfig diyBookResEntityRelationDaoConfig;
    private final DaoConfig diyBookShareEntityDaoConfig;
    private final DaoConfig diyBookTagEntityDaoConfig;
    private final DaoConfig diyBookTextEntityDaoConfig;
    private final DaoConfig downloadDaoConfig;
    private final DaoConfig friendHistoryDaoConfig;
    private final DaoConfig friendsDaoConfig;
    private final DaoConfig functionDaoConfig;
    private final DaoConfig functionResConnDaoConfig;
    private final DaoConfig giftCardThemeRelationDaoConfig;
    private final DaoConfig guLiYuRecordDaoConfig;
    private final DaoConfig hotSearchDaoConfig;
    private final DaoConfig localResourceReadCountDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig messageReadRecordDaoConfig;
    private final DaoConfig messageUnReadCountDaoConfig;
    private final DaoConfig moduleStateEntityDaoConfig;
    private final DaoConfig musicCustomSheetEntityDaoConfig;
    private final DaoConfig musicCustomSheetMusicEntityDaoConfig;
    private final DaoConfig musicLogEntityDaoConfig;
    private final DaoConfig musicPartLogEntityDaoConfig;
    private final DaoConfig musicRecommendSheetEntityDaoConfig;
    private final DaoConfig musicRecommendSheetMusicEntityDaoConfig;
    private final DaoConfig newsEntityDaoConfig;
    private final DaoConfig newsPublishedRecordEntityDaoConfig;
    private final DaoConfig otherInfoDaoConfig;
    private final DaoConfig parentAuthChildEntityDaoConfig;
    private final DaoConfig parentAuthEntityDaoConfig;
    private final DaoConfig parentFollowEntityDaoConfig;
    /**
     * Field names lowercase only the first letter of the type name, which produces qR here, while
     * the matching getter keeps the type's casing as getQRCodeResourceRelationDao. A text search
     * for one spelling will not find the other.
     */
    private final DaoConfig qRCodeResourceRelationDaoConfig;
    private final DaoConfig recognitionHistoryDaoConfig;
    private final DaoConfig recommendNotesDaoConfig;
    private final DaoConfig recordDaoConfig;
    private final DaoConfig refreshTimeDaoConfig;
    private final DaoConfig resDaoConfig;
    private final DaoConfig resConnDaoConfig;
    private final DaoConfig resourceDaoConfig;
    private final DaoConfig resourceCommentCountDaoConfig;
    private final DaoConfig resourceLikeCountDaoConfig;
    private final DaoConfig resourceReadCountDaoConfig;
    private final DaoConfig resourceReadRecordDaoConfig;
    private final DaoConfig resourceTypeRelationDaoConfig;
    private final DaoConfig roleRecordFileDaoConfig;
    private final DaoConfig roleRecordFileRelationDaoConfig;
    private final DaoConfig roleRecordProjectDaoConfig;
    private final DaoConfig roleRecordProjectCategoryRelationDaoConfig;
    private final DaoConfig roleRecordProjectCountDaoConfig;
    private final DaoConfig roleRecordProjectFileRoleRelationDaoConfig;
    private final DaoConfig roleRecordProjectRoleDaoConfig;
    private final DaoConfig roleRecordProjectRoleFileDaoConfig;
    private final DaoConfig roleRecordProjectRoleGroupDaoConfig;
    private final DaoConfig roleRecordProjectRoleGroupRelationDaoConfig;
    private final DaoConfig roleRecordRoleStateDaoConfig;
    private final DaoConfig roleRecordWorksDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig searchResultDaoConfig;
    private final DaoConfig shareDaoConfig;
    private final DaoConfig shareCodeDaoConfig;
    private final DaoConfig teacherAuthEntityDaoConfig;
    private final DaoConfig themeDaoConfig;
    private final DaoConfig themeRecommendDaoConfig;
    private final DaoConfig themeStateEntityDaoConfig;
    private final DaoConfig vIPStateEntityDaoConfig;
    private final DaoConfig weChatInviteTemplateDaoConfig;

    /**
     * DAO instances, one per config above, created once in the constructor and never reassigned.
     * Each is built on the config field with the same prefix, so the DAO and that field share one
     * identity scope. A DAO built elsewhere on some other config would not see the objects cached
     * here.
     */
    private final AdEntityDao adEntityDao;
    private final AnimationsDao animationsDao;
    private final AnimationsCommonBgmDao animationsCommonBgmDao;
    private final AnimationsDownloadedDao animationsDownloadedDao;
    private final AnimationsResourceDao animationsResourceDao;
    private final BrowsingHistoryDao browsingHistoryDao;
    private final CacheDao cacheDao;
    private final CacheServerTimeDao cacheServerTimeDao;
    private final CacheVersionDao cacheVersionDao;
    private final CutScenesDao cutScenesDao;
    private final DataVersionDao dataVersionDao;
    private final DeptEntityDao deptEntityDao;
    private final DiyBookBgMusicEntityDao diyBookBgMusicEntityDao;
    private final DiyBookEntityDao diyBookEntityDao;
    private final DiyBookResEntityDao diyBookResEntityDao;
    private final DiyBookResEntityRelationDao diyBookResEntityRelationDao;
    private final DiyBookShareEntityDao diyBookShareEntityDao;
    private final DiyBookTagEntityDao diyBookTagEntityDao;
    private final DiyBookTextEntityDao diyBookTextEntityDao;
    private final DownloadDao downloadDao;
    private final FriendHistoryDao friendHistoryDao;
    private final FriendsDao friendsDao;
    private final FunctionDao functionDao;
    private final FunctionResConnDao functionResConnDao;
    private final GiftCardThemeRelationDao giftCardThemeRelationDao;
    private final GuLiYuRecordDao guLiYuRecordDao;
    private final HotSearchDao hotSearchDao;
    private final LocalResourceReadCountDao localResourceReadCountDao;
    private final MessageDao messageDao;
    private final MessageReadRecordDao messageReadRecordDao;
    private final MessageUnReadCountDao messageUnReadCountDao;
    private final ModuleStateEntityDao moduleStateEntityDao;
    private final MusicCustomSheetEntityDao musicCustomSheetEntityDao;
    private final MusicCustomSheetMusicEntityDao musicCustomSheetMusicEntityDao;
    private final MusicLogEntityDao musicLogEntityDao;
    private final MusicPartLogEntityDao musicPartLogEntityDao;
    private final MusicRecommendSheetEntityDao musicRecommendSheetEntityDao;
    private final MusicRecommendSheetMusicEntityDao musicRecommendSheetMusicEntityDao;
    private final NewsEntityDao newsEntityDao;
    private final NewsPublishedRecordEntityDao newsPublishedRecordEntityDao;
    private final OtherInfoDao otherInfoDao;
    private final ParentAuthChildEntityDao parentAuthChildEntityDao;
    private final ParentAuthEntityDao parentAuthEntityDao;
    private final ParentFollowEntityDao parentFollowEntityDao;
    private final QRCodeResourceRelationDao qRCodeResourceRelationDao;
    private final RecognitionHistoryDao recognitionHistoryDao;
    private final RecommendNotesDao recommendNotesDao;
    private final RecordDao recordDao;
    private final RefreshTimeDao refreshTimeDao;
    private final ResDao resDao;
    private final ResConnDao resConnDao;
    private final ResourceDao resourceDao;
    private final ResourceCommentCountDao resourceCommentCountDao;
    private final ResourceLikeCountDao resourceLikeCountDao;
    private final ResourceReadCountDao resourceReadCountDao;
    private final ResourceReadRecordDao resourceReadRecordDao;
    private final ResourceTypeRelationDao resourceTypeRelationDao;
    private final RoleRecordFileDao roleRecordFileDao;
    private final RoleRecordFileRelationDao roleRecordFileRelationDao;
    private final RoleRecordProjectDao roleRecordProjectDao;
    private final RoleRecordProjectCategoryRelationDao roleRecordProjectCategoryRelationDao;
    private final RoleRecordProjectCountDao roleRecordProjectCountDao;
    private final RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao;
    private final RoleRecordProjectRoleDao roleRecordProjectRoleDao;
    private final RoleRecordProjectRoleFileDao roleRecordProjectRoleFileDao;
    private final RoleRecordProjectRoleGroupDao roleRecordProjectRoleGroupDao;
    private final RoleRecordProjectRoleGroupRelationDao roleRecordProjectRoleGroupRelationDao;
    private final RoleRecordRoleStateDao roleRecordRoleStateDao;
    private final RoleRecordWorksDao roleRecordWorksDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SearchResultDao searchResultDao;
    private final ShareDao shareDao;
    private final ShareCodeDao shareCodeDao;
    private final TeacherAuthEntityDao teacherAuthEntityDao;
    private final ThemeDao themeDao;
    private final ThemeRecommendDao themeRecommendDao;
    private final ThemeStateEntityDao themeStateEntityDao;
    private final VIPStateEntityDao vIPStateEntityDao;
    private final WeChatInviteTemplateDao weChatInviteTemplateDao;

    /**
     * The work runs in three phases: every config is cloned and scoped, then every DAO is built,
     * then every DAO is registered. db is kept by the session itself. type sets identity caching
     * for all tables alike. daoConfigMap must hold an entry keyed by each DAO class used below,
     * not by the entity class.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the session's own helpers such as runInTx, and it creates
        // the empty entity-to-DAO map that the registerDao calls at the end fill in.
        super(db);

        // The map's config is cloned instead of being used directly, so the identity scope
        // attached on the next line belongs to this session only, and the same map can feed
        // further sessions, each with its own cache. If the map lacks an entry for AdEntityDao,
        // get returns null and clone throws a NullPointerException before any DAO exists. Every
        // get and clone pair below has the same requirement.
        adEntityDaoConfig = daoConfigMap.get(AdEntityDao.class).clone();
        // With IdentityScopeType.None no scope is created, and every load builds a fresh object.
        // With Session, the config gets a scope keyed by long when the entity's key is numeric and
        // by object otherwise. Loading the same key twice in this session then returns the same
        // instance. The scope has to be in place before the DAO is constructed further down.
        adEntityDaoConfig.initIdentityScope(type);

        // Configs are prepared in alphabetical order of entity name, and that order carries no
        // meaning, since each pair touches only its own config. Adding an entity means adding
        // matching lines to this block, the DAO construction, the registration, clear() and the
        // getters. Leaving out any one of them breaks that entity's wiring.
        animationsDaoConfig = daoConfigMap.get(AnimationsDao.class).clone();
        animationsDaoConfig.initIdentityScope(type);

        animationsCommonBgmDaoConfig = daoConfigMap.get(AnimationsCommonBgmDao.class).clone();
        animationsCommonBgmDaoConfig.initIdentityScope(type);

        animationsDownloadedDaoConfig = daoConfigMap.get(AnimationsDownloadedDao.class).clone();
        animationsDownloadedDaoConfig.initIdentityScope(type);

        animationsResourceDaoConfig = daoConfigMap.get(AnimationsResourceDao.class).clone();
        animationsResourceDaoConfig.initIdentityScope(type);

        browsingHistoryDaoConfig = daoConfigMap.get(BrowsingHistoryDao.class).clone();
        browsingHistoryDaoConfig.initIdentityScope(type);

        cacheDaoConfig = daoConfigMap.get(CacheDao.class).clone();
        cacheDaoConfig.initIdentityScope(type);

        cacheServerTimeDaoConfig = daoConfigMap.get(CacheServerTimeDao.class).clone();
        cacheServerTimeDaoConfig.initIdentityScope(type);

        cacheVersionDaoConfig = daoConfigMap.get(CacheVersionDao.class).clone();
        cacheVersionDaoConfig.initIdentityScope(type);

        cutScenesDaoConfig = daoConfigMap.get(CutScenesDao.class).clone();
        cutScenesDaoConfig.initIdentityScope(type);

        dataVersionDaoConfig = daoConfigMap.get(DataVersionDao.class).clone();
        dataVersionDaoConfig.initIdentityScope(type);

        deptEntityDaoConfig = daoConfigMap.get(DeptEntityDao.class).clone();
        deptEntityDaoConfig.initIdentityScope(type);

        diyBookBgMusicEntityDaoConfig = daoConfigMap.get(DiyBookBgMusicEntityDao.class).clone();
        diyBookBgMusicEntityDaoConfig.initIdentityScope(type);

        // The scope set on the clone is separate from whatever scope the map's own config may
        // carry. Cached objects therefore never leak between sessions through the map.
        diyBookEntityDaoConfig = daoConfigMap.get(DiyBookEntityDao.class).clone();
        diyBookEntityDaoConfig.initIdentityScope(type);

        diyBookResEntityDaoConfig = daoConfigMap.get(DiyBookResEntityDao.class).clone();
        diyBookResEntityDaoConfig.initIdentityScope(type);

        diyBookResEntityRelationDaoConfig = daoConfigMap.get(DiyBookResEntityRelationDao.class).clone();
        diyBookResEntityRelationDaoConfig.initIdentityScope(type);

        diyBookShareEntityDaoConfig = daoConfigMap.get(DiyBookShareEntityDao.class).clone();
        diyBookShareEntityDaoConfig.initIdentityScope(type);

        diyBookTagEntityDaoConfig = daoConfigMap.get(DiyBookTagEntityDao.class).clone();
        diyBookTagEntityDaoConfig.initIdentityScope(type);

        diyBookTextEntityDaoConfig = daoConfigMap.get(DiyBookTextEntityDao.class).clone();
        diyBookTextEntityDaoConfig.initIdentityScope(type);

        downloadDaoConfig = daoConfigMap.get(DownloadDao.class).clone();
        downloadDaoConfig.initIdentityScope(type);

        friendHistoryDaoConfig = daoConfigMap.get(FriendHistoryDao.class).clone();
        friendHistoryDaoConfig.initIdentityScope(type);

        friendsDaoConfig = daoConfigMap.get(FriendsDao.class).clone();
        friendsDaoConfig.initIdentityScope(type);

        functionDaoConfig = daoConfigMap.get(FunctionDao.class).clone();
        functionDaoConfig.initIdentityScope(type);

        functionResConnDaoConfig = daoConfigMap.get(FunctionResConnDao.class).clone();
        functionResConnDaoConfig.initIdentityScope(type);

        giftCardThemeRelationDaoConfig = daoConfigMap.get(GiftCardThemeRelationDao.class).clone();
        giftCardThemeRelationDaoConfig.initIdentityScope(type);

        guLiYuRecordDaoConfig = daoConfigMap.get(GuLiYuRecordDao.class).clone();
        guLiYuRecordDaoConfig.initIdentityScope(type);

        hotSearchDaoConfig = daoConfigMap.get(HotSearchDao.class).clone();
        hotSearchDaoConfig.initIdentityScope(type);

        localResourceReadCountDaoConfig = daoConfigMap.get(LocalResourceReadCountDao.class).clone();
        localResourceReadCountDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        messageReadRecordDaoConfig = daoConfigMap.get(MessageReadRecordDao.class).clone();
        messageReadRecordDaoConfig.initIdentityScope(type);

        messageUnReadCountDaoConfig = daoConfigMap.get(MessageUnReadCountDao.class).clone();
        messageUnReadCountDaoConfig.initIdentityScope(type);

        moduleStateEntityDaoConfig = daoConfigMap.get(ModuleStateEntityDao.class).clone();
        moduleStateEntityDaoConfig.initIdentityScope(type);

        musicCustomSheetEntityDaoConfig = daoConfigMap.get(MusicCustomSheetEntityDao.class).clone();
        musicCustomSheetEntityDaoConfig.initIdentityScope(type);

        // In Session mode the scope holds its entities through weak references. An object nothing
        // else refers to can be collected, and the next load of that key then builds a new one.
        // Identity is only guaranteed while some caller still holds the object.
        musicCustomSheetMusicEntityDaoConfig = daoConfigMap.get(MusicCustomSheetMusicEntityDao.class).clone();
        musicCustomSheetMusicEntityDaoConfig.initIdentityScope(type);

        musicLogEntityDaoConfig = daoConfigMap.get(MusicLogEntityDao.class).clone();
        musicLogEntityDaoConfig.initIdentityScope(type);

        musicPartLogEntityDaoConfig = daoConfigMap.get(MusicPartLogEntityDao.class).clone();
        musicPartLogEntityDaoConfig.initIdentityScope(type);

        musicRecommendSheetEntityDaoConfig = daoConfigMap.get(MusicRecommendSheetEntityDao.class).clone();
        musicRecommendSheetEntityDaoConfig.initIdentityScope(type);

        musicRecommendSheetMusicEntityDaoConfig = daoConfigMap.get(MusicRecommendSheetMusicEntityDao.class).clone();
        musicRecommendSheetMusicEntityDaoConfig.initIdentityScope(type);

        newsEntityDaoConfig = daoConfigMap.get(NewsEntityDao.class).clone();
        newsEntityDaoConfig.initIdentityScope(type);

        newsPublishedRecordEntityDaoConfig = daoConfigMap.get(NewsPublishedRecordEntityDao.class).clone();
        newsPublishedRecordEntityDaoConfig.initIdentityScope(type);

        otherInfoDaoConfig = daoConfigMap.get(OtherInfoDao.class).clone();
        otherInfoDaoConfig.initIdentityScope(type);

        parentAuthChildEntityDaoConfig = daoConfigMap.get(ParentAuthChildEntityDao.class).clone();
        parentAuthChildEntityDaoConfig.initIdentityScope(type);

        parentAuthEntityDaoConfig = daoConfigMap.get(ParentAuthEntityDao.class).clone();
        parentAuthEntityDaoConfig.initIdentityScope(type);

        parentFollowEntityDaoConfig = daoConfigMap.get(ParentFollowEntityDao.class).clone();
        parentFollowEntityDaoConfig.initIdentityScope(type);

        // A NullPointerException from any pair partway through this block leaves the earlier
        // clones scoped but unreachable, because the constructor never returns. No DAO and no
        // registration exists yet at that point.
        qRCodeResourceRelationDaoConfig = daoConfigMap.get(QRCodeResourceRelationDao.class).clone();
        qRCodeResourceRelationDaoConfig.initIdentityScope(type);

        recognitionHistoryDaoConfig = daoConfigMap.get(RecognitionHistoryDao.class).clone();
        recognitionHistoryDaoConfig.initIdentityScope(type);

        recommendNotesDaoConfig = daoConfigMap.get(RecommendNotesDao.class).clone();
        recommendNotesDaoConfig.initIdentityScope(type);

        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        refreshTimeDaoConfig = daoConfigMap.get(RefreshTimeDao.class).clone();
        refreshTimeDaoConfig.initIdentityScope(type);

        resDaoConfig = daoConfigMap.get(ResDao.class).clone();
        resDaoConfig.initIdentityScope(type);

        resConnDaoConfig = daoConfigMap.get(ResConnDao.class).clone();
        resConnDaoConfig.initIdentityScope(type);

        resourceDaoConfig = daoConfigMap.get(ResourceDao.class).clone();
        resourceDaoConfig.initIdentityScope(type);

        resourceCommentCountDaoConfig = daoConfigMap.get(ResourceCommentCountDao.class).clone();
        resourceCommentCountDaoConfig.initIdentityScope(type);

        resourceLikeCountDaoConfig = daoConfigMap.get(ResourceLikeCountDao.class).clone();
        resourceLikeCountDaoConfig.initIdentityScope(type);

        resourceReadCountDaoConfig = daoConfigMap.get(ResourceReadCountDao.class).clone();
        resourceReadCountDaoConfig.initIdentityScope(type);

        resourceReadRecordDaoConfig = daoConfigMap.get(ResourceReadRecordDao.class).clone();
        resourceReadRecordDaoConfig.initIdentityScope(type);

        resourceTypeRelationDaoConfig = daoConfigMap.get(ResourceTypeRelationDao.class).clone();
        resourceTypeRelationDaoConfig.initIdentityScope(type);

        roleRecordFileDaoConfig = daoConfigMap.get(RoleRecordFileDao.class).clone();
        roleRecordFileDaoConfig.initIdentityScope(type);

        roleRecordFileRelationDaoConfig = daoConfigMap.get(RoleRecordFileRelationDao.class).clone();
        roleRecordFileRelationDaoConfig.initIdentityScope(type);

        roleRecordProjectDaoConfig = daoConfigMap.get(RoleRecordProjectDao.class).clone();
        roleRecordProjectDaoConfig.initIdentityScope(type);

        // Because type is shared by every call in this block, a caller choosing None turns off
        // caching for this table and for all the others at once. The constructor has no way to
        // vary the policy per table.
        roleRecordProjectCategoryRelationDaoConfig = daoConfigMap.get(RoleRecordProjectCategoryRelationDao.class).clone();
        roleRecordProjectCategoryRelationDaoConfig.initIdentityScope(type);

        roleRecordProjectCountDaoConfig = daoConfigMap.get(RoleRecordProjectCountDao.class).clone();
        roleRecordProjectCountDaoConfig.initIdentityScope(type);

        roleRecordProjectFileRoleRelationDaoConfig = daoConfigMap.get(RoleRecordProjectFileRoleRelationDao.class).clone();
        roleRecordProjectFileRoleRelationDaoConfig.initIdentityScope(type);

        roleRecordProjectRoleDaoConfig = daoConfigMap.get(RoleRecordProjectRoleDao.class).clone();
        roleRecordProjectRoleDaoConfig.initIdentityScope(type);

        roleRecordProjectRoleFileDaoConfig = daoConfigMap.get(RoleRecordProjectRoleFileDao.class).clone();
        roleRecordProjectRoleFileDaoConfig.initIdentityScope(type);

        roleRecordProjectRoleGroupDaoConfig = daoConfigMap.get(RoleRecordProjectRoleGroupDao.class).clone();
        roleRecordProjectRoleGroupDaoConfig.initIdentityScope(type);

        roleRecordProjectRoleGroupRelationDaoConfig = daoConfigMap.get(RoleRecordProjectRoleGroupRelationDao.class).clone();
        roleRecordProjectRoleGroupRelationDaoConfig.initIdentityScope(type);

        roleRecordRoleStateDaoConfig = daoConfigMap.get(RoleRecordRoleStateDao.class).clone();
        roleRecordRoleStateDaoConfig.initIdentityScope(type);

        roleRecordWorksDaoConfig = daoConfigMap.get(RoleRecordWorksDao.class).clone();
        roleRecordWorksDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        searchResultDaoConfig = daoConfigMap.get(SearchResultDao.class).clone();
        searchResultDaoConfig.initIdentityScope(type);

        // With a Session scope, inserting through the DAO attaches the new object under its key,
        // and deleting by key removes it. The scope therefore keeps up with the DAO's own writes
        // without needing clear().
        shareDaoConfig = daoConfigMap.get(ShareDao.class).clone();
        shareDaoConfig.initIdentityScope(type);

        shareCodeDaoConfig = daoConfigMap.get(ShareCodeDao.class).clone();
        shareCodeDaoConfig.initIdentityScope(type);

        teacherAuthEntityDaoConfig = daoConfigMap.get(TeacherAuthEntityDao.class).clone();
        teacherAuthEntityDaoConfig.initIdentityScope(type);

        themeDaoConfig = daoConfigMap.get(ThemeDao.class).clone();
        themeDaoConfig.initIdentityScope(type);

        themeRecommendDaoConfig = daoConfigMap.get(ThemeRecommendDao.class).clone();
        themeRecommendDaoConfig.initIdentityScope(type);

        themeStateEntityDaoConfig = daoConfigMap.get(ThemeStateEntityDao.class).clone();
        themeStateEntityDaoConfig.initIdentityScope(type);

        vIPStateEntityDaoConfig = daoConfigMap.get(VIPStateEntityDao.class).clone();
        vIPStateEntityDaoConfig.initIdentityScope(type);

        // WeChatInviteTemplate is imported from com.landatix.data.model, not from the bean package
        // the other entity classes come from. The session wires, registers and clears it exactly
        // like the rest.
        weChatInviteTemplateDaoConfig = daoConfigMap.get(WeChatInviteTemplateDao.class).clone();
        // After this line every config has its scope, so the DAO constructors below depend on no
        // order among themselves.
        weChatInviteTemplateDaoConfig.initIdentityScope(type);

        // Each DAO receives its cloned config and this session. greenDAO's AbstractDao copies the
        // config's identity scope into the DAO when it is constructed. A DAO built before its
        // initIdentityScope call would therefore run without a cache even in Session mode.
        // Clearing the config later still reaches the DAO, because both refer to the same scope
        // object.
        adEntityDao = new AdEntityDao(adEntityDaoConfig, this);
        animationsDao = new AnimationsDao(animationsDaoConfig, this);
        animationsCommonBgmDao = new AnimationsCommonBgmDao(animationsCommonBgmDaoConfig, this);
        animationsDownloadedDao = new AnimationsDownloadedDao(animationsDownloadedDaoConfig, this);
        animationsResourceDao = new AnimationsResourceDao(animationsResourceDaoConfig, this);
        browsingHistoryDao = new BrowsingHistoryDao(browsingHistoryDaoConfig, this);
        cacheDao = new CacheDao(cacheDaoConfig, this);
        cacheServerTimeDao = new CacheServerTimeDao(cacheServerTimeDaoConfig, this);
        cacheVersionDao = new CacheVersionDao(cacheVersionDaoConfig, this);
        cutScenesDao = new CutScenesDao(cutScenesDaoConfig, this);
        dataVersionDao = new DataVersionDao(dataVersionDaoConfig, this);
        deptEntityDao = new DeptEntityDao(deptEntityDaoConfig, this);
        diyBookBgMusicEntityDao = new DiyBookBgMusicEntityDao(diyBookBgMusicEntityDaoConfig, this);
        diyBookEntityDao = new DiyBookEntityDao(diyBookEntityDaoConfig, this);
        diyBookResEntityDao = new DiyBookResEntityDao(diyBookResEntityDaoConfig, this);
        diyBookResEntityRelationDao = new DiyBookResEntityRelationDao(diyBookResEntityRelationDaoConfig, this);
        diyBookShareEntityDao = new DiyBookShareEntityDao(diyBookShareEntityDaoConfig, this);
        diyBookTagEntityDao = new DiyBookTagEntityDao(diyBookTagEntityDaoConfig, this);
        diyBookTextEntityDao = new DiyBookTextEntityDao(diyBookTextEntityDaoConfig, this);
        // A DAO runs its SQL on the Database held in its config, not on the db given to this
        // constructor. The two are the same only when the map's configs were created for that db.
        // Only then do the session's transaction helpers cover the DAOs' statements.
        downloadDao = new DownloadDao(downloadDaoConfig, this);
        friendHistoryDao = new FriendHistoryDao(friendHistoryDaoConfig, this);
        friendsDao = new FriendsDao(friendsDaoConfig, this);
        functionDao = new FunctionDao(functionDaoConfig, this);
        functionResConnDao = new FunctionResConnDao(functionResConnDaoConfig, this);
        giftCardThemeRelationDao = new GiftCardThemeRelationDao(giftCardThemeRelationDaoConfig, this);
        guLiYuRecordDao = new GuLiYuRecordDao(guLiYuRecordDaoConfig, this);
        hotSearchDao = new HotSearchDao(hotSearchDaoConfig, this);
        localResourceReadCountDao = new LocalResourceReadCountDao(localResourceReadCountDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        messageReadRecordDao = new MessageReadRecordDao(messageReadRecordDaoConfig, this);
        messageUnReadCountDao = new MessageUnReadCountDao(messageUnReadCountDaoConfig, this);
        moduleStateEntityDao = new ModuleStateEntityDao(moduleStateEntityDaoConfig, this);
        // The session passed here is still under construction. The DAO fields further down are
        // still null at this moment, so a DAO constructor that reached into the session would find
        // them unset. The DAO only stores the reference.
        musicCustomSheetEntityDao = new MusicCustomSheetEntityDao(musicCustomSheetEntityDaoConfig, this);
        musicCustomSheetMusicEntityDao = new MusicCustomSheetMusicEntityDao(musicCustomSheetMusicEntityDaoConfig, this);
        musicLogEntityDao = new MusicLogEntityDao(musicLogEntityDaoConfig, this);
        musicPartLogEntityDao = new MusicPartLogEntityDao(musicPartLogEntityDaoConfig, this);
        musicRecommendSheetEntityDao = new MusicRecommendSheetEntityDao(musicRecommendSheetEntityDaoConfig, this);
        musicRecommendSheetMusicEntityDao = new MusicRecommendSheetMusicEntityDao(musicRecommendSheetMusicEntityDaoConfig, this);
        newsEntityDao = new NewsEntityDao(newsEntityDaoConfig, this);
        newsPublishedRecordEntityDao = new NewsPublishedRecordEntityDao(newsPublishedRecordEntityDaoConfig, this);
        otherInfoDao = new OtherInfoDao(otherInfoDaoConfig, this);
        parentAuthChildEntityDao = new ParentAuthChildEntityDao(parentAuthChildEntityDaoConfig, this);
        parentAuthEntityDao = new ParentAuthEntityDao(parentAuthEntityDaoConfig, this);
        parentFollowEntityDao = new ParentFollowEntityDao(parentFollowEntityDaoConfig, this);
        qRCodeResourceRelationDao = new QRCodeResourceRelationDao(qRCodeResourceRelationDaoConfig, this);
        recognitionHistoryDao = new RecognitionHistoryDao(recognitionHistoryDaoConfig, this);
        recommendNotesDao = new RecommendNotesDao(recommendNotesDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);
        refreshTimeDao = new RefreshTimeDao(refreshTimeDaoConfig, this);
        resDao = new ResDao(resDaoConfig, this);
        resConnDao = new ResConnDao(resConnDaoConfig, this);
        resourceDao = new ResourceDao(resourceDaoConfig, this);
        resourceCommentCountDao = new ResourceCommentCountDao(resourceCommentCountDaoConfig, this);
        resourceLikeCountDao = new ResourceLikeCountDao(resourceLikeCountDaoConfig, this);
        resourceReadCountDao = new ResourceReadCountDao(resourceReadCountDaoConfig, this);
        resourceReadRecordDao = new ResourceReadRecordDao(resourceReadRecordDaoConfig, this);
        resourceTypeRelationDao = new ResourceTypeRelationDao(resourceTypeRelationDaoConfig, this);
        roleRecordFileDao = new RoleRecordFileDao(roleRecordFileDaoConfig, this);
        roleRecordFileRelationDao = new RoleRecordFileRelationDao(roleRecordFileRelationDaoConfig, this);
        // Each DAO lands in a final field, so the instance its getter returns stays the same for
        // the session's whole life, including after clear().
        roleRecordProjectDao = new RoleRecordProjectDao(roleRecordProjectDaoConfig, this);
        roleRecordProjectCategoryRelationDao = new RoleRecordProjectCategoryRelationDao(roleRecordProjectCategoryRelationDaoConfig, this);
        roleRecordProjectCountDao = new RoleRecordProjectCountDao(roleRecordProjectCountDaoConfig, this);
        roleRecordProjectFileRoleRelationDao = new RoleRecordProjectFileRoleRelationDao(roleRecordProjectFileRoleRelationDaoConfig, this);
        roleRecordProjectRoleDao = new RoleRecordProjectRoleDao(roleRecordProjectRoleDaoConfig, this);
        roleRecordProjectRoleFileDao = new RoleRecordProjectRoleFileDao(roleRecordProjectRoleFileDaoConfig, this);
        roleRecordProjectRoleGroupDao = new RoleRecordProjectRoleGroupDao(roleRecordProjectRoleGroupDaoConfig, this);
        roleRecordProjectRoleGroupRelationDao = new RoleRecordProjectRoleGroupRelationDao(roleRecordProjectRoleGroupRelationDaoConfig, this);
        roleRecordRoleStateDao = new RoleRecordRoleStateDao(roleRecordRoleStateDaoConfig, this);
        roleRecordWorksDao = new RoleRecordWorksDao(roleRecordWorksDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        searchResultDao = new SearchResultDao(searchResultDaoConfig, this);
        shareDao = new ShareDao(shareDaoConfig, this);
        shareCodeDao = new ShareCodeDao(shareCodeDaoConfig, this);
        teacherAuthEntityDao = new TeacherAuthEntityDao(teacherAuthEntityDaoConfig, this);
        themeDao = new ThemeDao(themeDaoConfig, this);
        themeRecommendDao = new ThemeRecommendDao(themeRecommendDaoConfig, this);
        themeStateEntityDao = new ThemeStateEntityDao(themeStateEntityDaoConfig, this);
        vIPStateEntityDao = new VIPStateEntityDao(vIPStateEntityDaoConfig, this);
        // All construction finishes before registration starts, so no registerDao call below can
        // put a null DAO into the session's map.
        weChatInviteTemplateDao = new WeChatInviteTemplateDao(weChatInviteTemplateDaoConfig, this);

        // registerDao maps an entity class to its DAO in the base class. Session-level calls such
        // as insert(entity), update(entity), delete(entity) or load(Class, key) find the DAO by
        // the entity's exact runtime class. An unregistered class makes those calls throw a
        // DaoException, and an instance of a subclass of AdEntity would not match this key.
        registerDao(AdEntity.class, adEntityDao);
        registerDao(Animations.class, animationsDao);
        registerDao(AnimationsCommonBgm.class, animationsCommonBgmDao);
        registerDao(AnimationsDownloaded.class, animationsDownloadedDao);
        registerDao(AnimationsResource.class, animationsResourceDao);
        registerDao(BrowsingHistory.class, browsingHistoryDao);
        registerDao(Cache.class, cacheDao);
        registerDao(CacheServerTime.class, cacheServerTimeDao);
        registerDao(CacheVersion.class, cacheVersionDao);
        registerDao(CutScenes.class, cutScenesDao);
        registerDao(DataVersion.class, dataVersionDao);
        registerDao(DeptEntity.class, deptEntityDao);
        registerDao(DiyBookBgMusicEntity.class, diyBookBgMusicEntityDao);
        registerDao(DiyBookEntity.class, diyBookEntityDao);
        registerDao(DiyBookResEntity.class, diyBookResEntityDao);
        registerDao(DiyBookResEntityRelation.class, diyBookResEntityRelationDao);
        registerDao(DiyBookShareEntity.class, diyBookShareEntityDao);
        registerDao(DiyBookTagEntity.class, diyBookTagEntityDao);
        registerDao(DiyBookTextEntity.class, diyBookTextEntityDao);
        registerDao(Download.class, downloadDao);
        registerDao(FriendHistory.class, friendHistoryDao);
        registerDao(Friends.class, friendsDao);
        registerDao(Function.class, functionDao);
        registerDao(FunctionResConn.class, functionResConnDao);
        registerDao(GiftCardThemeRelation.class, giftCardThemeRelationDao);
        registerDao(GuLiYuRecord.class, guLiYuRecordDao);
        registerDao(HotSearch.class, hotSearchDao);
        registerDao(LocalResourceReadCount.class, localResourceReadCountDao);
        // The key is the Message class imported from the bean package. Only that import decides
        // which Message is meant, so an instance of a same-named class from another package never
        // reaches this DAO.
        registerDao(Message.class, messageDao);
        registerDao(MessageReadRecord.class, messageReadRecordDao);
        registerDao(MessageUnReadCount.class, messageUnReadCountDao);
        registerDao(ModuleStateEntity.class, moduleStateEntityDao);
        registerDao(MusicCustomSheetEntity.class, musicCustomSheetEntityDao);
        registerDao(MusicCustomSheetMusicEntity.class, musicCustomSheetMusicEntityDao);
        registerDao(MusicLogEntity.class, musicLogEntityDao);
        registerDao(MusicPartLogEntity.class, musicPartLogEntityDao);
        registerDao(MusicRecommendSheetEntity.class, musicRecommendSheetEntityDao);
        registerDao(MusicRecommendSheetMusicEntity.class, musicRecommendSheetMusicEntityDao);
        registerDao(NewsEntity.class, newsEntityDao);
        registerDao(NewsPublishedRecordEntity.class, newsPublishedRecordEntityDao);
        registerDao(OtherInfo.class, otherInfoDao);
        registerDao(ParentAuthChildEntity.class, parentAuthChildEntityDao);
        registerDao(ParentAuthEntity.class, parentAuthEntityDao);
        registerDao(ParentFollowEntity.class, parentFollowEntityDao);
        registerDao(QRCodeResourceRelation.class, qRCodeResourceRelationDao);
        registerDao(RecognitionHistory.class, recognitionHistoryDao);
        registerDao(RecommendNotes.class, recommendNotesDao);
        // Record resolves to the bean import, which shadows the java.lang type of the same name on
        // newer Java levels. The key is therefore the entity class.
        registerDao(Record.class, recordDao);
        registerDao(RefreshTime.class, refreshTimeDao);
        registerDao(Res.class, resDao);
        registerDao(ResConn.class, resConnDao);
        registerDao(Resource.class, resourceDao);
        registerDao(ResourceCommentCount.class, resourceCommentCountDao);
        registerDao(ResourceLikeCount.class, resourceLikeCountDao);
        registerDao(ResourceReadCount.class, resourceReadCountDao);
        registerDao(ResourceReadRecord.class, resourceReadRecordDao);
        registerDao(ResourceTypeRelation.class, resourceTypeRelationDao);
        registerDao(RoleRecordFile.class, roleRecordFileDao);
        registerDao(RoleRecordFileRelation.class, roleRecordFileRelationDao);
        // The map is keyed by entity class. Registering a second DAO under a class already present
        // would replace the earlier entry, leaving the first DAO reachable only through its
        // getter.
        registerDao(RoleRecordProject.class, roleRecordProjectDao);
        registerDao(RoleRecordProjectCategoryRelation.class, roleRecordProjectCategoryRelationDao);
        registerDao(RoleRecordProjectCount.class, roleRecordProjectCountDao);
        registerDao(RoleRecordProjectFileRoleRelation.class, roleRecordProjectFileRoleRelationDao);
        registerDao(RoleRecordProjectRole.class, roleRecordProjectRoleDao);
        registerDao(RoleRecordProjectRoleFile.class, roleRecordProjectRoleFileDao);
        registerDao(RoleRecordProjectRoleGroup.class, roleRecordProjectRoleGroupDao);
        registerDao(RoleRecordProjectRoleGroupRelation.class, roleRecordProjectRoleGroupRelationDao);
        registerDao(RoleRecordRoleState.class, roleRecordRoleStateDao);
        registerDao(RoleRecordWorks.class, roleRecordWorksDao);
        // Entries are added only in this block, and this class never removes one. Every listed
        // entity class keeps its DAO for as long as the session exists.
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SearchResult.class, searchResultDao);
        registerDao(Share.class, shareDao);
        registerDao(ShareCode.class, shareCodeDao);
        registerDao(TeacherAuthEntity.class, teacherAuthEntityDao);
        registerDao(Theme.class, themeDao);
        registerDao(ThemeRecommend.class, themeRecommendDao);
        registerDao(ThemeStateEntity.class, themeStateEntityDao);
        registerDao(VIPStateEntity.class, vIPStateEntityDao);
        // WeChatInviteTemplate is keyed by its model-package class. Session-level calls reach this
        // DAO only when given an instance of exactly that class.
        registerDao(WeChatInviteTemplate.class, weChatInviteTemplateDao);
    }
    
    /**
     * Empties the cached entity objects of every per-session identity scope. No SQL runs and
     * stored rows are left as they are. Objects handed out earlier stay usable, but a later load
     * of the same key creates a new instance, so two objects for one row can exist side by side.
     * Cached objects are otherwise returned unchanged on later loads. Row changes made outside
     * this session's DAOs stay invisible until a clear like this one.
     */
    public void clear() {
        // Scopes are emptied one after another rather than all at once. A load running on another
        // thread meanwhile can put objects back into a scope that has already been emptied. With
        // IdentityScopeType.None each call here does nothing, since no scope was created.
        adEntityDaoConfig.clearIdentityScope();
        animationsDaoConfig.clearIdentityScope();
        animationsCommonBgmDaoConfig.clearIdentityScope();
        animationsDownloadedDaoConfig.clearIdentityScope();
        animationsResourceDaoConfig.clearIdentityScope();
        browsingHistoryDaoConfig.clearIdentityScope();
        cacheDaoConfig.clearIdentityScope();
        cacheServerTimeDaoConfig.clearIdentityScope();
        cacheVersionDaoConfig.clearIdentityScope();
        cutScenesDaoConfig.clearIdentityScope();
        dataVersionDaoConfig.clearIdentityScope();
        deptEntityDaoConfig.clearIdentityScope();
        diyBookBgMusicEntityDaoConfig.clearIdentityScope();
        diyBookEntityDaoConfig.clearIdentityScope();
        diyBookResEntityDaoConfig.clearIdentityScope();
        diyBookResEntityRelationDaoConfig.clearIdentityScope();
        diyBookShareEntityDaoConfig.clearIdentityScope();
        diyBookTagEntityDaoConfig.clearIdentityScope();
        diyBookTextEntityDaoConfig.clearIdentityScope();
        downloadDaoConfig.clearIdentityScope();
        friendHistoryDaoConfig.clearIdentityScope();
        friendsDaoConfig.clearIdentityScope();
        functionDaoConfig.clearIdentityScope();
        functionResConnDaoConfig.clearIdentityScope();
        giftCardThemeRelationDaoConfig.clearIdentityScope();
        guLiYuRecordDaoConfig.clearIdentityScope();
        hotSearchDaoConfig.clearIdentityScope();
        localResourceReadCountDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        messageReadRecordDaoConfig.clearIdentityScope();
        messageUnReadCountDaoConfig.clearIdentityScope();
        moduleStateEntityDaoConfig.clearIdentityScope();
        musicCustomSheetEntityDaoConfig.clearIdentityScope();
        musicCustomSheetMusicEntityDaoConfig.clearIdentityScope();
        musicLogEntityDaoConfig.clearIdentityScope();
        musicPartLogEntityDaoConfig.clearIdentityScope();
        musicRecommendSheetEntityDaoConfig.clearIdentityScope();
        musicRecommendSheetMusicEntityDaoConfig.clearIdentityScope();
        newsEntityDaoConfig.clearIdentityScope();
        newsPublishedRecordEntityDaoConfig.clearIdentityScope();
        otherInfoDaoConfig.clearIdentityScope();
        parentAuthChildEntityDaoConfig.clearIdentityScope();
        parentAuthEntityDaoConfig.clearIdentityScope();
        parentFollowEntityDaoConfig.clearIdentityScope();
        qRCodeResourceRelationDaoConfig.clearIdentityScope();
        recognitionHistoryDaoConfig.clearIdentityScope();
        recommendNotesDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
        refreshTimeDaoConfig.clearIdentityScope();
        resDaoConfig.clearIdentityScope();
        resConnDaoConfig.clearIdentityScope();
        resourceDaoConfig.clearIdentityScope();
        resourceCommentCountDaoConfig.clearIdentityScope();
        resourceLikeCountDaoConfig.clearIdentityScope();
        resourceReadCountDaoConfig.clearIdentityScope();
        resourceReadRecordDaoConfig.clearIdentityScope();
        resourceTypeRelationDaoConfig.clearIdentityScope();
        // None of these calls closes a DAO or the Database, and no registration is removed. The
        // session is fully usable again as soon as clear() returns.
        roleRecordFileDaoConfig.clearIdentityScope();
        roleRecordFileRelationDaoConfig.clearIdentityScope();
        roleRecordProjectDaoConfig.clearIdentityScope();
        roleRecordProjectCategoryRelationDaoConfig.clearIdentityScope();
        roleRecordProjectCountDaoConfig.clearIdentityScope();
        roleRecordProjectFileRoleRelationDaoConfig.clearIdentityScope();
        roleRecordProjectRoleDaoConfig.clearIdentityScope();
        roleRecordProjectRoleFileDaoConfig.clearIdentityScope();
        roleRecordProjectRoleGroupDaoConfig.clearIdentityScope();
        roleRecordProjectRoleGroupRelationDaoConfig.clearIdentityScope();
        roleRecordRoleStateDaoConfig.clearIdentityScope();
        roleRecordWorksDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        searchResultDaoConfig.clearIdentityScope();
        shareDaoConfig.clearIdentityScope();
        shareCodeDaoConfig.clearIdentityScope();
        teacherAuthEntityDaoConfig.clearIdentityScope();
        themeDaoConfig.clearIdentityScope();
        themeRecommendDaoConfig.clearIdentityScope();
        themeStateEntityDaoConfig.clearIdentityScope();
        vIPStateEntityDaoConfig.clearIdentityScope();
        // Last entry of the list. A config field added to the class but not listed here would keep
        // its cached objects across clear() while every other table is emptied.
        weChatInviteTemplateDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, as every getter below does, and the result is
     * never null once construction has finished. The DAO is bound to this session's identity
     * scope. Objects it loads are shared with session-level calls on this session but not with
     * DAOs from another session.
     */
    public AdEntityDao getAdEntityDao() {
        return adEntityDao;
    }

    public AnimationsDao getAnimationsDao() {
        return animationsDao;
    }

    public AnimationsCommonBgmDao getAnimationsCommonBgmDao() {
        return animationsCommonBgmDao;
    }

    public AnimationsDownloadedDao getAnimationsDownloadedDao() {
        return animationsDownloadedDao;
    }

    public AnimationsResourceDao getAnimationsResourceDao() {
        return animationsResourceDao;
    }

    public BrowsingHistoryDao getBrowsingHistoryDao() {
        return browsingHistoryDao;
    }

    public CacheDao getCacheDao() {
        return cacheDao;
    }

    public CacheServerTimeDao getCacheServerTimeDao() {
        return cacheServerTimeDao;
    }

    public CacheVersionDao getCacheVersionDao() {
        return cacheVersionDao;
    }

    /**
     * In Session mode an object loaded through the DAO from this getter is the same instance that
     * session-level load(Class, key) returns for that key. Both paths go through this one DAO and
     * its scope.
     */
    public CutScenesDao getCutScenesDao() {
        return cutScenesDao;
    }

    public DataVersionDao getDataVersionDao() {
        return dataVersionDao;
    }

    public DeptEntityDao getDeptEntityDao() {
        return deptEntityDao;
    }

    public DiyBookBgMusicEntityDao getDiyBookBgMusicEntityDao() {
        return diyBookBgMusicEntityDao;
    }

    public DiyBookEntityDao getDiyBookEntityDao() {
        return diyBookEntityDao;
    }

    public DiyBookResEntityDao getDiyBookResEntityDao() {
        return diyBookResEntityDao;
    }

    public DiyBookResEntityRelationDao getDiyBookResEntityRelationDao() {
        return diyBookResEntityRelationDao;
    }

    public DiyBookShareEntityDao getDiyBookShareEntityDao() {
        return diyBookShareEntityDao;
    }

    public DiyBookTagEntityDao getDiyBookTagEntityDao() {
        return diyBookTagEntityDao;
    }

    public DiyBookTextEntityDao getDiyBookTextEntityDao() {
        return diyBookTextEntityDao;
    }

    /**
     * Getters return the stored instance instead of building one. Repeated calls are cheap, and a
     * caller may keep the DAO for as long as it keeps the session.
     */
    public DownloadDao getDownloadDao() {
        return downloadDao;
    }

    public FriendHistoryDao getFriendHistoryDao() {
        return friendHistoryDao;
    }

    public FriendsDao getFriendsDao() {
        return friendsDao;
    }

    public FunctionDao getFunctionDao() {
        return functionDao;
    }

    public FunctionResConnDao getFunctionResConnDao() {
        return functionResConnDao;
    }

    public GiftCardThemeRelationDao getGiftCardThemeRelationDao() {
        return giftCardThemeRelationDao;
    }

    public GuLiYuRecordDao getGuLiYuRecordDao() {
        return guLiYuRecordDao;
    }

    public HotSearchDao getHotSearchDao() {
        return hotSearchDao;
    }

    public LocalResourceReadCountDao getLocalResourceReadCountDao() {
        return localResourceReadCountDao;
    }

    /**
     * After clear() this still returns the same DAO object. Only the cache behind it has been
     * emptied.
     */
    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MessageReadRecordDao getMessageReadRecordDao() {
        return messageReadRecordDao;
    }

    public MessageUnReadCountDao getMessageUnReadCountDao() {
        return messageUnReadCountDao;
    }

    public ModuleStateEntityDao getModuleStateEntityDao() {
        return moduleStateEntityDao;
    }

    public MusicCustomSheetEntityDao getMusicCustomSheetEntityDao() {
        return musicCustomSheetEntityDao;
    }

    public MusicCustomSheetMusicEntityDao getMusicCustomSheetMusicEntityDao() {
        return musicCustomSheetMusicEntityDao;
    }

    public MusicLogEntityDao getMusicLogEntityDao() {
        return musicLogEntityDao;
    }

    public MusicPartLogEntityDao getMusicPartLogEntityDao() {
        return musicPartLogEntityDao;
    }

    public MusicRecommendSheetEntityDao getMusicRecommendSheetEntityDao() {
        return musicRecommendSheetEntityDao;
    }

    public MusicRecommendSheetMusicEntityDao getMusicRecommendSheetMusicEntityDao() {
        return musicRecommendSheetMusicEntityDao;
    }

    public NewsEntityDao getNewsEntityDao() {
        return newsEntityDao;
    }

    /**
     * Getters do not check any state. They keep returning their DAO whatever has happened to the
     * underlying Database, so an operation on a closed database fails inside the DAO, not here.
     */
    public NewsPublishedRecordEntityDao getNewsPublishedRecordEntityDao() {
        return newsPublishedRecordEntityDao;
    }

    public OtherInfoDao getOtherInfoDao() {
        return otherInfoDao;
    }

    public ParentAuthChildEntityDao getParentAuthChildEntityDao() {
        return parentAuthChildEntityDao;
    }

    public ParentAuthEntityDao getParentAuthEntityDao() {
        return parentAuthEntityDao;
    }

    public ParentFollowEntityDao getParentFollowEntityDao() {
        return parentFollowEntityDao;
    }

    public QRCodeResourceRelationDao getQRCodeResourceRelationDao() {
        return qRCodeResourceRelationDao;
    }

    public RecognitionHistoryDao getRecognitionHistoryDao() {
        return recognitionHistoryDao;
    }

    public RecommendNotesDao getRecommendNotesDao() {
        return recommendNotesDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public RefreshTimeDao getRefreshTimeDao() {
        return refreshTimeDao;
    }

    public ResDao getResDao() {
        return resDao;
    }

    public ResConnDao getResConnDao() {
        return resConnDao;
    }

    public ResourceDao getResourceDao() {
        return resourceDao;
    }

    public ResourceCommentCountDao getResourceCommentCountDao() {
        return resourceCommentCountDao;
    }

    public ResourceLikeCountDao getResourceLikeCountDao() {
        return resourceLikeCountDao;
    }

    public ResourceReadCountDao getResourceReadCountDao() {
        return resourceReadCountDao;
    }

    public ResourceReadRecordDao getResourceReadRecordDao() {
        return resourceReadRecordDao;
    }

    public ResourceTypeRelationDao getResourceTypeRelationDao() {
        return resourceTypeRelationDao;
    }

    /**
     * Several DAOs fetched from this session can be used inside one runInTx call. That transaction
     * runs on the db given to the constructor, so it covers their statements only when their
     * configs were built on that same Database.
     */
    public RoleRecordFileDao getRoleRecordFileDao() {
        return roleRecordFileDao;
    }

    public RoleRecordFileRelationDao getRoleRecordFileRelationDao() {
        return roleRecordFileRelationDao;
    }

    public RoleRecordProjectDao getRoleRecordProjectDao() {
        return roleRecordProjectDao;
    }

    public RoleRecordProjectCategoryRelationDao getRoleRecordProjectCategoryRelationDao() {
        return roleRecordProjectCategoryRelationDao;
    }

    public RoleRecordProjectCountDao getRoleRecordProjectCountDao() {
        return roleRecordProjectCountDao;
    }

    public RoleRecordProjectFileRoleRelationDao getRoleRecordProjectFileRoleRelationDao() {
        return roleRecordProjectFileRoleRelationDao;
    }

    public RoleRecordProjectRoleDao getRoleRecordProjectRoleDao() {
        return roleRecordProjectRoleDao;
    }

    public RoleRecordProjectRoleFileDao getRoleRecordProjectRoleFileDao() {
        return roleRecordProjectRoleFileDao;
    }

    public RoleRecordProjectRoleGroupDao getRoleRecordProjectRoleGroupDao() {
        return roleRecordProjectRoleGroupDao;
    }

    public RoleRecordProjectRoleGroupRelationDao getRoleRecordProjectRoleGroupRelationDao() {
        return roleRecordProjectRoleGroupRelationDao;
    }

    public RoleRecordRoleStateDao getRoleRecordRoleStateDao() {
        return roleRecordRoleStateDao;
    }

    public RoleRecordWorksDao getRoleRecordWorksDao() {
        return roleRecordWorksDao;
    }

    /**
     * Query builders taken from a DAO returned here load through that DAO. The entities they
     * return therefore pass through the same identity scope as direct loads.
     */
    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SearchResultDao getSearchResultDao() {
        return searchResultDao;
    }

    public ShareDao getShareDao() {
        return shareDao;
    }

    public ShareCodeDao getShareCodeDao() {
        return shareCodeDao;
    }

    public TeacherAuthEntityDao getTeacherAuthEntityDao() {
        return teacherAuthEntityDao;
    }

    public ThemeDao getThemeDao() {
        return themeDao;
    }

    public ThemeRecommendDao getThemeRecommendDao() {
        return themeRecommendDao;
    }

    public ThemeStateEntityDao getThemeStateEntityDao() {
        return themeStateEntityDao;
    }

    /**
     * The getter uses the type's casing, VIP, unlike the field vIPStateEntityDao that it returns.
     */
    public VIPStateEntityDao getVIPStateEntityDao() {
        return vIPStateEntityDao;
    }

    /**
     * Last getter. It returns the DAO registered under the model-package WeChatInviteTemplate
     * class, so loads through it yield instances of that class.
     */
    public WeChatInviteTemplateDao getWeChatInviteTemplateDao() {
        return weChatInviteTemplateDao;
    }

}
