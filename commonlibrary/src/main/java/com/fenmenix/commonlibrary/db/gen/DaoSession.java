/*
 * Builds one session that holds a DAO for each of the seventeen entity types, all working over the
 * same Database. The constructor runs in three passes. First it clones each DAO's configuration
 * from the supplied map and gives each clone an identity scope of the requested type. Then it
 * builds each DAO on its clone, with this session as owner. Finally it registers each DAO under
 * its entity class so the base session can route entity-typed calls. clear() empties each clone's
 * identity scope, and the getters hand out the DAOs built here.
 */
package com.fenmenix.commonlibrary.db.gen;

import com.fenmenix.commonlibrary.db.bean.Category;
import com.fenmenix.commonlibrary.db.bean.CategoryCourseRelation;
import com.fenmenix.commonlibrary.db.bean.Comment;
import com.fenmenix.commonlibrary.db.bean.Config;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.db.bean.CourseCollection;
import com.fenmenix.commonlibrary.db.bean.CourseDownload;
import com.fenmenix.commonlibrary.db.bean.CourseRead;
import com.fenmenix.commonlibrary.db.bean.CourseReadCount;
import com.fenmenix.commonlibrary.db.bean.CourseReadRecord;
import com.fenmenix.commonlibrary.db.bean.CourseRecord;
import com.fenmenix.commonlibrary.db.bean.CourseRecordRole;
import com.fenmenix.commonlibrary.db.bean.CourseSupport;
import com.fenmenix.commonlibrary.db.bean.DownLoad;
import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.db.bean.Unit;
import com.fenmenix.commonlibrary.db.bean.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds two things, both final and set once in the constructor: the cloned configurations, which
 * own the identity scopes, and the DAOs built on them.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configuration copies, kept as fields so clear() can reach the identity scope
     * each one carries.
     */
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig categoryCourseRelationDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig configDaoConfig;
    private final DaoConfig courseDaoConfig;
    private final DaoConfig courseCollectionDaoConfig;
    private final DaoConfig courseDownloadDaoConfig;
    private final DaoConfig courseReadDaoConfig;
    private final DaoConfig courseReadCountDaoConfig;
    private final DaoConfig courseReadRecordDaoConfig;
    private final DaoConfig courseRecordDaoConfig;
    private final DaoConfig courseRecordRoleDaoConfig;
    private final DaoConfig courseSupportDaoConfig;
    private final DaoConfig downLoadDaoConfig;
    private final DaoConfig recordDaoConfig;
    private final DaoConfig unitDaoConfig;
    private final DaoConfig userDaoConfig;

    /**
     * DAOs created once per session; every getter returns the same instance on each call.
     */
    private final CategoryDao categoryDao;
    private final CategoryCourseRelationDao categoryCourseRelationDao;
    private final CommentDao commentDao;
    private final ConfigDao configDao;
    private final CourseDao courseDao;
    private final CourseCollectionDao courseCollectionDao;
    private final CourseDownloadDao courseDownloadDao;
    private final CourseReadDao courseReadDao;
    private final CourseReadCountDao courseReadCountDao;
    private final CourseReadRecordDao courseReadRecordDao;
    private final CourseRecordDao courseRecordDao;
    private final CourseRecordRoleDao courseRecordRoleDao;
    private final CourseSupportDao courseSupportDao;
    private final DownLoadDao downLoadDao;
    private final RecordDao recordDao;
    private final UnitDao unitDao;
    private final UserDao userDao;

    /**
     * Each of the seventeen DAO classes must be a key in daoConfigMap. A missing key makes get
     * return null, and the clone() call then throws NullPointerException, so the session is never
     * built. The type argument decides which kind of cache each configuration receives.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session before any configuration is cloned or any DAO is
        // built.
        super(db);

        // Cloning gives this session its own configuration, so the identity scope set up on the
        // next line belongs to this session alone. Other sessions built from the same map do not
        // share its cached entities.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        categoryCourseRelationDaoConfig = daoConfigMap.get(CategoryCourseRelationDao.class).clone();
        categoryCourseRelationDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        configDaoConfig = daoConfigMap.get(ConfigDao.class).clone();
        configDaoConfig.initIdentityScope(type);

        courseDaoConfig = daoConfigMap.get(CourseDao.class).clone();
        courseDaoConfig.initIdentityScope(type);

        courseCollectionDaoConfig = daoConfigMap.get(CourseCollectionDao.class).clone();
        courseCollectionDaoConfig.initIdentityScope(type);

        courseDownloadDaoConfig = daoConfigMap.get(CourseDownloadDao.class).clone();
        courseDownloadDaoConfig.initIdentityScope(type);

        courseReadDaoConfig = daoConfigMap.get(CourseReadDao.class).clone();
        courseReadDaoConfig.initIdentityScope(type);

        courseReadCountDaoConfig = daoConfigMap.get(CourseReadCountDao.class).clone();
        courseReadCountDaoConfig.initIdentityScope(type);

        courseReadRecordDaoConfig = daoConfigMap.get(CourseReadRecordDao.class).clone();
        courseReadRecordDaoConfig.initIdentityScope(type);

        courseRecordDaoConfig = daoConfigMap.get(CourseRecordDao.class).clone();
        courseRecordDaoConfig.initIdentityScope(type);

        courseRecordRoleDaoConfig = daoConfigMap.get(CourseRecordRoleDao.class).clone();
        courseRecordRoleDaoConfig.initIdentityScope(type);

        courseSupportDaoConfig = daoConfigMap.get(CourseSupportDao.class).clone();
        courseSupportDaoConfig.initIdentityScope(type);

        downLoadDaoConfig = daoConfigMap.get(DownLoadDao.class).clone();
        downLoadDaoConfig.initIdentityScope(type);

        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        // Last clone/initIdentityScope pair. A new entity type needs its own pair here, a DAO
        // built from it below and a registerDao call, or clear() will not reach its scope.
        userDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its identity scope, since each DAO
        // takes its cache from the configuration passed to it.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        categoryCourseRelationDao = new CategoryCourseRelationDao(categoryCourseRelationDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        courseDao = new CourseDao(courseDaoConfig, this);
        courseCollectionDao = new CourseCollectionDao(courseCollectionDaoConfig, this);
        courseDownloadDao = new CourseDownloadDao(courseDownloadDaoConfig, this);
        courseReadDao = new CourseReadDao(courseReadDaoConfig, this);
        courseReadCountDao = new CourseReadCountDao(courseReadCountDaoConfig, this);
        courseReadRecordDao = new CourseReadRecordDao(courseReadRecordDaoConfig, this);
        courseRecordDao = new CourseRecordDao(courseRecordDaoConfig, this);
        courseRecordRoleDao = new CourseRecordRoleDao(courseRecordRoleDaoConfig, this);
        courseSupportDao = new CourseSupportDao(courseSupportDaoConfig, this);
        downLoadDao = new DownLoadDao(downLoadDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic insert, update, delete
        // and load calls can pick the DAO from the entity's class. A class not registered here has
        // no DAO to route to.
        registerDao(Category.class, categoryDao);
        registerDao(CategoryCourseRelation.class, categoryCourseRelationDao);
        registerDao(Comment.class, commentDao);
        registerDao(Config.class, configDao);
        registerDao(Course.class, courseDao);
        registerDao(CourseCollection.class, courseCollectionDao);
        registerDao(CourseDownload.class, courseDownloadDao);
        registerDao(CourseRead.class, courseReadDao);
        registerDao(CourseReadCount.class, courseReadCountDao);
        registerDao(CourseReadRecord.class, courseReadRecordDao);
        registerDao(CourseRecord.class, courseRecordDao);
        registerDao(CourseRecordRole.class, courseRecordRoleDao);
        registerDao(CourseSupport.class, courseSupportDao);
        registerDao(DownLoad.class, downLoadDao);
        registerDao(Record.class, recordDao);
        registerDao(Unit.class, unitDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Empties the identity scope of each of the seventeen configurations. Later loads then read
     * rows from the database again instead of returning cached objects. Entities already handed
     * out keep their field values but are no longer tracked by the session.
     */
    public void clear() {
        categoryDaoConfig.clearIdentityScope();
        categoryCourseRelationDaoConfig.clearIdentityScope();
        commentDaoConfig.clearIdentityScope();
        configDaoConfig.clearIdentityScope();
        courseDaoConfig.clearIdentityScope();
        courseCollectionDaoConfig.clearIdentityScope();
        courseDownloadDaoConfig.clearIdentityScope();
        courseReadDaoConfig.clearIdentityScope();
        courseReadCountDaoConfig.clearIdentityScope();
        courseReadRecordDaoConfig.clearIdentityScope();
        courseRecordDaoConfig.clearIdentityScope();
        courseRecordRoleDaoConfig.clearIdentityScope();
        courseSupportDaoConfig.clearIdentityScope();
        downLoadDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
        unitDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; it shares this session's identity scope for
     * Category entities.
     */
    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public CategoryCourseRelationDao getCategoryCourseRelationDao() {
        return categoryCourseRelationDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public CourseDao getCourseDao() {
        return courseDao;
    }

    public CourseCollectionDao getCourseCollectionDao() {
        return courseCollectionDao;
    }

    public CourseDownloadDao getCourseDownloadDao() {
        return courseDownloadDao;
    }

    public CourseReadDao getCourseReadDao() {
        return courseReadDao;
    }

    public CourseReadCountDao getCourseReadCountDao() {
        return courseReadCountDao;
    }

    public CourseReadRecordDao getCourseReadRecordDao() {
        return courseReadRecordDao;
    }

    public CourseRecordDao getCourseRecordDao() {
        return courseRecordDao;
    }

    public CourseRecordRoleDao getCourseRecordRoleDao() {
        return courseRecordRoleDao;
    }

    public CourseSupportDao getCourseSupportDao() {
        return courseSupportDao;
    }

    public DownLoadDao getDownLoadDao() {
        return downLoadDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    /**
     * Like every getter here, returns the instance built in the constructor, never a new one.
     */
    public UserDao getUserDao() {
        return userDao;
    }

}
