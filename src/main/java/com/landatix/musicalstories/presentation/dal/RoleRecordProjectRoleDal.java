/*
 * Keeps the current user's role records per project in greenDAO, each found by project id plus
 * role key, invite id, group or file path. save acts as an upsert that keeps the stored part
 * count, which only updatePartCount changes. Group and file lookups go through the
 * ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION and ROLE_RECORD_PROJECT_FILE_ROLE_RELATION tables by
 * subquery. Count methods report total and completed roles, and two selectors pick roles by state
 * for use or for invitation. Every query is filtered by the signed-in user's id read from
 * UserManager, while update writes by primary key alone.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProjectRole;
import com.landatix.data.db.greendao.RoleRecordProjectRoleDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class RoleRecordProjectRoleDal {

    /**
     * Upserts by user, key and project. When a row exists, its id is copied onto the incoming role
     * so update overwrites that row, and its partCount is copied too, so save never changes a
     * stored part count. For example, a stored partCount of 3 with an incoming 0 stays 3. Only the
     * first match is used; without a match the role is inserted as given.
     */
    public void save(RoleRecordProjectRole role) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();

        List<RoleRecordProjectRole> roles = dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                        RoleRecordProjectRoleDao.Properties.Key.eq(role.getKey()),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(role.getProjectId()))
                .build().list();

        if (roles != null && roles.size() > 0) {
            RoleRecordProjectRole self = roles.get(0);
            role.setId(self.getId());
            role.setPartCount(self.getPartCount());
            dao.update(role);
        } else {
            dao.insert(role);
        }
    }

    /**
     * Sets the part count on the first role matching user, key and project. Nothing happens when
     * no role matches.
     */
    public void updatePartCount(long projectId, String key, int partCount) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        List<RoleRecordProjectRole> roles = dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.Key.eq(key),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .build().list();

        if (roles != null && roles.size() > 0) {
            RoleRecordProjectRole role = roles.get(0);
            role.setPartCount(partCount);
            dao.update(role);
        }
    }

    /**
     * Returns roles of the project whose KEY appears as ROLE_KEY in the group relation for this
     * group sort. The outer UserId and ProjectId conditions keep out roles of other projects that
     * share a key. Locale.ROOT keeps ids as ASCII digits, so project 5, group 2 and user 7 give
     * PROJECT_ID=5 AND GROUP_SORT=2 AND USER_ID=7.
     */
    public List<RoleRecordProjectRole> getRoleByGroup(long projectId, int groupSort) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.ROOT, "KEY IN " +
                        "(SELECT " +
                        "ROLE_KEY " +
                        "FROM " +
                        "ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION " +
                        "WHERE PROJECT_ID=%d AND GROUP_SORT=%d AND USER_ID=%d)",
                        projectId, groupSort, userId)),
                        RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .build().list();
    }

    /**
     * Returns all of the user's roles in the project, in no set order.
     */
    public List<RoleRecordProjectRole> getByProjectId(long projectId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();

        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .build().list();
    }


    /**
     * unique() returns null when no role has this key and throws a DaoException if more than one
     * does.
     */
    public RoleRecordProjectRole getByProjectIdAndKey(long projectId, String key) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.Key.eq(key),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .build().unique();
    }

    /**
     * Performs the same kind of lookup by invite id, with the same null-or-exception behaviour of
     * unique().
     */
    public RoleRecordProjectRole getByProjectIdAndInvite(long projectId, long inviteId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.InviteId.eq(inviteId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .build().unique();
    }

    /**
     * Returns the number of the user's roles in the project rather than the roles themselves.
     */
    public long getRoleForProject(long projectId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .buildCount()
                .count();
    }

    /**
     * Counts completed roles whose executor phone equals the signed-in user's phone, that is,
     * roles this user carried out. getCompleteState drops the phone condition and counts every
     * completed role in the project.
     */
    public long getCompleteForMe(long projectId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId),
                        RoleRecordProjectRoleDao.Properties.ExecutorPhone.eq(UserManager.getInstance().getUser().getPhone()),
                        RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.COMPLETE.getValue()))
                .buildCount()
                .count();
    }

    public long getCompleteState(long projectId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        return dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId),
                        RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.COMPLETE.getValue()))
                .buildCount()
                .count();
    }

    /**
     * Picks roles by project type. For JOIN it returns roles accepted and assigned to the
     * signed-in user's phone; for any other type it returns roles in state NONE, REFUSE, REVOKE or
     * GIVE_UP. A null projectType throws NullPointerException at the switch.
     */
    public List<RoleRecordProjectRole> getRoleCanUse(long projectId, RoleRecordProjectType projectType) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        QueryBuilder<RoleRecordProjectRole> qb = dao.queryBuilder();
        switch (projectType) {
            case JOIN:
                return qb
                        .where(RoleRecordProjectRoleDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                                RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId),
                                RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.ACCEPT.getValue()),
                                RoleRecordProjectRoleDao.Properties.ExecutorPhone.eq(UserManager.getInstance().getUser().getPhone()))
                        .build()
                        .list();
            // The or() group forms one condition ANDed with the user and project filters, so a
            // role passes when any one of the four states matches.
            default:
                return qb
                        .where(RoleRecordProjectRoleDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                                RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId),
                                qb.or(RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.NONE.getValue()),
                                        RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.REFUSE.getValue()),
                                        RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.REVOKE.getValue()),
                                        RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.GIVE_UP.getValue())))
                        .build()
                        .list();
        }
    }

    /**
     * Returns roles that can be offered again: never assigned, or released after a refusal,
     * revocation or giving up. The filter is identical to the default branch of getRoleCanUse.
     */
    public List<RoleRecordProjectRole> getRoleCanInvitation(long projectId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        QueryBuilder<RoleRecordProjectRole> qb = dao.queryBuilder();

        return qb
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId),
                        qb.or(RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.NONE.getValue()),
                                RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.REFUSE.getValue()),
                                RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.REVOKE.getValue()),
                                RoleRecordProjectRoleDao.Properties.State.eq(RoleRecordProjectRoleStatus.GIVE_UP.getValue())))
                .build()
                .list();
    }

    /**
     * Writes by primary key with no user or project check, so the role is expected to come from
     * one of the lookups here.
     */
    public void update(RoleRecordProjectRole role) {
        DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao().update(role);
    }

    /**
     * Returns roles of the project linked to the file path through the file-role relation. Several
     * roles can share one file, so the result is a list.
     */
    public List<RoleRecordProjectRole> getRoleByFilePath(long projectId, String filePath) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        // the path is bound as a parameter instead of being written into the SQL text
        return dao.queryBuilder()
                .where(new WhereCondition.StringCondition(String.format(Locale.ROOT, "KEY IN " +
                                "(SELECT " +
                                "KEY " +
                                "FROM " +
                                "ROLE_RECORD_PROJECT_FILE_ROLE_RELATION " +
                                "WHERE PROJECT_ID=%d AND PATH=? AND USER_ID=%d)",
                        projectId, userId), String.valueOf(filePath)),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId),
                        RoleRecordProjectRoleDao.Properties.UserId.eq(userId))
                .build().list();

    }

    /**
     * Removes all of the user's roles in the project inside one transaction. File rows and
     * relation rows are not touched here.
     */
    public void delete(long projectId) {
        RoleRecordProjectRoleDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleDao();
        long userId = UserManager.getInstance().getUser().getId();

        List<RoleRecordProjectRole> roles = dao.queryBuilder()
                .where(RoleRecordProjectRoleDao.Properties.UserId.eq(userId),
                        RoleRecordProjectRoleDao.Properties.ProjectId.eq(projectId))
                .build().list();

        if (roles != null) {
            dao.deleteInTx(roles);
        }
    }
}
