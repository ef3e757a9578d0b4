/*
 * greenDAO access for rows that link a recorded file path to a role key within a project. save and
 * update write the object as given, and every other method filters by the current user's id. Reads
 * look up one relation by path, list a project's relations, or count them. Deletes work by project
 * or by path. getNeedUploadRoleCount reaches a second table through a raw SQL condition to count
 * distinct role keys whose files are still flagged IS_UPLOAD=0 there.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProjectFileRoleRelation;
import com.landatix.data.db.greendao.RoleRecordProjectFileRoleRelationDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

public class RoleRecordFileRoleRelationDal {
    /**
     * A plain insert with no existence check: saving the same path twice creates two rows, and
     * getFileRoleByPath's unique() then throws for that path.
     */
    public void save(RoleRecordProjectFileRoleRelation roleRecordProjectFileRoleRelation) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();

        roleRecordProjectFileRoleRelationDao.insert(roleRecordProjectFileRoleRelation);
    }

    /**
     * The item must carry the primary key of an existing row for update to change anything.
     */
    public void update(RoleRecordProjectFileRoleRelation item) {

        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();

        roleRecordProjectFileRoleRelationDao.update(item);
    }

    public long getNeedUploadRoleCount(long projectId) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();
        long userId = UserManager.getInstance().getUser().getId();

        // Raw SQL appended to the WHERE clause. The subquery selects this user's file paths with
        // IS_UPLOAD=0. Locale.US makes %d print plain ASCII digits whatever the device locale.
        String subSql = String.format(Locale.US, "PATH IN (SELECT PATH FROM ROLE_RECORD_PROJECT_ROLE_FILE WHERE IS_UPLOAD=0 AND USER_ID=%d)", userId);
        List<RoleRecordProjectFileRoleRelation> relations = roleRecordProjectFileRoleRelationDao.queryBuilder()
                .where(new WhereCondition.StringCondition(subSql), RoleRecordProjectFileRoleRelationDao.Properties.ProjectId.eq(projectId), RoleRecordProjectFileRoleRelationDao.Properties.UserId.eq(userId))
                .build()
                .list();
        // The set merges relations that share a role key, so a role with several pending files
        // counts once: keys A, A, B give 2, and no matches give 0.
        Set<String> keyset = new HashSet<>();
        if (relations != null && relations.size() > 0) {
            for (RoleRecordProjectFileRoleRelation i : relations) {
                keyset.add(i.getKey());
            }
        }
        return keyset.size();
    }


    public RoleRecordProjectFileRoleRelation getFileRoleByPath(String filePath) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();
        long userId = UserManager.getInstance().getUser().getId();

        // Returns null when this user has no relation for the path.
        return roleRecordProjectFileRoleRelationDao.queryBuilder()
                .where(RoleRecordProjectFileRoleRelationDao.Properties.Path.eq(filePath), RoleRecordProjectFileRoleRelationDao.Properties.UserId.eq(userId))
                .build()
                .unique();
    }

    public List<RoleRecordProjectFileRoleRelation> getFileRoleRelation(long projectId) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();
        long userId = UserManager.getInstance().getUser().getId();

        return roleRecordProjectFileRoleRelationDao.queryBuilder()
                .where(RoleRecordProjectFileRoleRelationDao.Properties.ProjectId.eq(projectId), RoleRecordProjectFileRoleRelationDao.Properties.UserId.eq(userId))
                .build()
                .list();
    }

    public void delete(long projectId) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Selects every relation of the project for this user and deletes them together in one
        // transaction. An empty list deletes nothing.
        List<RoleRecordProjectFileRoleRelation> list = roleRecordProjectFileRoleRelationDao.queryBuilder().where(RoleRecordProjectFileRoleRelationDao.Properties.ProjectId.eq(projectId), RoleRecordProjectFileRoleRelationDao.Properties.UserId.eq(userId)).build().list();
        if (list != null) {
            roleRecordProjectFileRoleRelationDao.deleteInTx(list);
        }

    }

    public void delete(String filePath) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();
        long userId = UserManager.getInstance().getUser().getId();
        // list() rather than unique() means any duplicate rows for the path are removed too.
        List<RoleRecordProjectFileRoleRelation> list = roleRecordProjectFileRoleRelationDao.queryBuilder().where(RoleRecordProjectFileRoleRelationDao.Properties.Path.eq(filePath), RoleRecordProjectFileRoleRelationDao.Properties.UserId.eq(userId)).build().list();
        if (list != null)
            roleRecordProjectFileRoleRelationDao.deleteInTx(list);

    }

    public long getProjectRoleFileCount(long projectId, String roleKey) {
        RoleRecordProjectFileRoleRelationDao roleRecordProjectFileRoleRelationDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectFileRoleRelationDao();
        long userId = UserManager.getInstance().getUser().getId();

        // buildCount runs a COUNT query without loading rows. This counts file rows for one role,
        // whereas getNeedUploadRoleCount counts distinct roles.
        return roleRecordProjectFileRoleRelationDao.queryBuilder().where(RoleRecordProjectFileRoleRelationDao.Properties.ProjectId.eq(projectId), RoleRecordProjectFileRoleRelationDao.Properties.Key.eq(roleKey), RoleRecordProjectFileRoleRelationDao.Properties.UserId.eq(userId)).buildCount().count();
    }
    
}
