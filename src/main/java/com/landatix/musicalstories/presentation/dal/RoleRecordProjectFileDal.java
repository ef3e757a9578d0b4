/*
 * Reads and writes the signed-in user's recorded role files through greenDAO. The file rows do not
 * hold a project id. Each project query instead selects files whose PATH appears in the
 * ROLE_RECORD_PROJECT_FILE_ROLE_RELATION table for that project and user, then adds column filters
 * that greenDAO joins with AND. The IsUpload flag drives the upload helpers, which count, list or
 * test files still marked as not uploaded. Every method except save and update reads the current
 * user's id from UserManager on each call, so those methods need a signed-in user.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.data.db.greendao.RoleRecordProjectRoleFileDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.WhereCondition;

public class RoleRecordProjectFileDal {

    /**
     * Inserts the row exactly as given, with no user id applied here. The user-scoped queries
     * below only find it if its UserId is the current user's, and inserting an entity whose key
     * already exists fails in greenDAO.
     */
    public void save(RoleRecordProjectRoleFile projectFile) {
        DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao().insert(projectFile);
    }

    /**
     * Writes the entity back by its primary key, so it must have been saved or loaded before.
     */
    public void update(RoleRecordProjectRoleFile projectFile) {
        DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao().update(projectFile);
    }

    /**
     * Deletes every file row of the current user that is linked to the project through the
     * relation table, inside one transaction via deleteInTx. The relation rows themselves are not
     * touched here.
     */
    public void delete(long projectId) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();

        // Locale.US keeps the formatted ids as plain ASCII digits. For example, projectId 12 and
        // userId 7 give WHERE PROJECT_ID=12 AND USER_ID=7 in the subquery. The separate UserId
        // condition keeps another user's file that shares a path out of the result.
        List<RoleRecordProjectRoleFile> list = dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%d)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId))
                .build().list();

        // With no matching rows the list is empty and deleteInTx removes nothing.
        if (list != null) {
            dao.deleteInTx(list);
        }
    }

    /**
     * Works like delete(long) but is narrowed to one path, so only that file's row goes, and only
     * if the path is linked to the project.
     */
    public void delete(long projectId, String path) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();

        List<RoleRecordProjectRoleFile> list = dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%d)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleFileDao.Properties.Path.eq(path))
                .build().list();

        if (list != null) {
            dao.deleteInTx(list);
        }
    }

    /**
     * Returns the user's files linked to the project under the given role key. A null key becomes
     * the text "null" through String.valueOf, so it matches only a stored key with that text.
     */
    public List<RoleRecordProjectRoleFile> getByKeyProjectId(long projectId, String key) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();

        // the key is bound as a parameter instead of being written into the SQL text
        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND KEY=? AND USER_ID=%d)", projectId, userId), String.valueOf(key)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId))
                .build().list();
    }

    /**
     * Looks up the file recorded for one part of a role. There is no ORDER BY, so when several
     * rows match, the first one the database returns is picked.
     */
    public RoleRecordProjectRoleFile getByKeyProjectIdPart(long projectId, String key, int partNum) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();
        List<RoleRecordProjectRoleFile> list = dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                                "(SELECT " +
                                "PATH " +
                                "FROM " +
                                "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                                "WHERE PROJECT_ID=%d AND KEY=? AND PART_NUM=%d AND USER_ID=%d)",
                        projectId, partNum, userId), String.valueOf(key)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId))
                .build().list();

        // An empty result gives null rather than an exception.
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Lists all of the user's files linked to the project, newest first by Time.
     */
    public List<RoleRecordProjectRoleFile> getFileByProjectId(long projectId) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%d)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId))
                .orderDesc(RoleRecordProjectRoleFileDao.Properties.Time)
                .build().list();
    }

    /**
     * Finds the project's file at this path that is not yet uploaded, so a path already uploaded
     * yields null. unique() returns null when no row matches and throws a DaoException when more
     * than one does.
     */
    public RoleRecordProjectRoleFile getProjectFileByPath(long projectId, String path) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%d)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleFileDao.Properties.Path.eq(path),
                        RoleRecordProjectRoleFileDao.Properties.IsUpload.eq(false))
                .build()
                .unique();
    }

    /**
     * Counts the project's files still flagged IsUpload=false. It uses the same filter that
     * getNeedUploadFile lists, so the count equals that list's size.
     */
    public long getNeedUploadFileCount(long projectId) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();
        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%d)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleFileDao.Properties.IsUpload.eq(false))
                .buildCount()
                .count();
    }

    /**
     * Lists the project's files not yet uploaded, newest first. The user id goes into the subquery
     * through %s, which prints the same digits for a long as %d.
     */
    public List<RoleRecordProjectRoleFile> getNeedUploadFile(long projectId) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();
        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%s)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleFileDao.Properties.IsUpload.eq(false))
                .orderDesc(RoleRecordProjectRoleFileDao.Properties.Time)
                .build()
                .list();
    }

    /**
     * Uses the same upload filter as getNeedUploadFile, narrowed to relation rows carrying the
     * given role key, which is bound as a parameter.
     */
    public List<RoleRecordProjectRoleFile> getNeedUploadPictureFile(long projectId, String key) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();
        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND KEY=? AND USER_ID=%s)", projectId, userId), String.valueOf(key)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleFileDao.Properties.IsUpload.eq(false))
                .orderDesc(RoleRecordProjectRoleFileDao.Properties.Time)
                .build()
                .list();
    }

    /**
     * Reports whether the path is linked to the project and still waiting for upload. Unlike
     * getProjectFileByPath it only checks for any match, so duplicate rows give true instead of an
     * exception.
     */
    public boolean isNeedUpload(long projectId, String path) {
        RoleRecordProjectRoleFileDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleFileDao();
        long userId = UserManager.getInstance().getUser().getId();

        List<RoleRecordProjectRoleFile> list = dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.US, "PATH IN " +
                        "(SELECT " +
                        "PATH " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                        "WHERE PROJECT_ID=%d AND USER_ID=%d)", projectId, userId)),
                        RoleRecordProjectRoleFileDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleFileDao.Properties.Path.eq(path),
                        RoleRecordProjectRoleFileDao.Properties.IsUpload.eq(false))
                .build().list();

        return list != null && list.size() > 0;
    }
}
