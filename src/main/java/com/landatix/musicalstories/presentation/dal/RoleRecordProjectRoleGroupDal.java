/*
 * Reads and writes role-group rows in the local greenDAO database, scoping every lookup, count and
 * delete to the signed-in user's id, which each method reads from UserManager on every call. save
 * upserts a group keyed on project id, sort number and user id. The remaining methods list, count
 * or delete one project's groups. Several queries pick groups with a raw SQL subselect: a group's
 * SORT must appear as GROUP_SORT in the group-relation table, and that row's ROLE_KEY must name a
 * matching role or file-role row. So these queries return nothing until the relation and role rows
 * are stored. The class holds no state of its own.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProjectRoleGroup;
import com.landatix.data.db.greendao.RoleRecordProjectRoleGroupDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition;

public class RoleRecordProjectRoleGroupDal {

    /**
     * 存储数据
     */
    public void save(RoleRecordProjectRoleGroup projectRoleGroup) {
        RoleRecordProjectRoleGroupDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Looks for an existing row with the same project id, sort number and current user id.
        // greenDAO's unique() returns null when no row matches, which takes the insert branch.
        RoleRecordProjectRoleGroup oldGroup = dao.queryBuilder().where(RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectRoleGroup.getProjectId()), RoleRecordProjectRoleGroupDao.Properties.Sort.eq(projectRoleGroup.getSort()), RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId)).build().unique();
        if (oldGroup == null) {
            dao.insert(projectRoleGroup);
        } else {
            // Copying the stored primary key onto the incoming bean makes update overwrite that
            // row in place. The bean's other fields, including its own user id, are written as
            // given.
            projectRoleGroup.setId(oldGroup.getId());
            dao.update(projectRoleGroup);
        }
    }

    /**
     * Writes by primary key only, so the bean must already carry an id, for example one returned
     * by getByProjectId or set by save.
     */
    public void update(RoleRecordProjectRoleGroup projectRoleGroup) {
        RoleRecordProjectRoleGroupDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        dao.update(projectRoleGroup);
    }

    public List<RoleRecordProjectRoleGroup> getByProjectId(long projectId) {
        RoleRecordProjectRoleGroupDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Returns the current user's groups for the project in ascending sort order.
        Query<RoleRecordProjectRoleGroup> query = dao.queryBuilder().where(RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId), RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId)).orderAsc(RoleRecordProjectRoleGroupDao.Properties.Sort).build();
        return query.list();
    }

    /**
     * For CREATE projects, keeps groups that hold a role in state NONE, REFUSE, REVOKE or GIVE_UP.
     * For any other type, keeps groups holding a role in state ACCEPT whose EXECUTOR_PHONE equals
     * the user's phone. For projectId 5 and user 7, both ids are written into the subselect as
     * PROJECT_ID=5 and USER_ID=7.
     */
    public List<RoleRecordProjectRoleGroup> getCanUseGroup(long projectId, RoleRecordProjectType projectType){
        RoleRecordProjectRoleGroupDao groupDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        String phone = UserManager.getInstance().getUser().getPhone();
        String sql;
        if (projectType == RoleRecordProjectType.CREATE){
            sql = String.format(Locale.US,"SORT IN (SELECT GROUP_SORT FROM ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION WHERE PROJECT_ID=%d AND ROLE_KEY IN (SELECT KEY FROM ROLE_RECORD_PROJECT_ROLE WHERE PROJECT_ID=%d AND USER_ID=%d AND (STATE=%d OR STATE=%d OR STATE=%d OR STATE=%d)))"
                    , projectId, projectId, userId, RoleRecordProjectRoleStatus.NONE.getValue(), RoleRecordProjectRoleStatus.REFUSE.getValue(), RoleRecordProjectRoleStatus.REVOKE.getValue(), RoleRecordProjectRoleStatus.GIVE_UP.getValue());
            // The raw condition is ANDed with the user id and project id filters on the group
            // table itself, so sort numbers from other projects cannot match.
            return groupDao.queryBuilder().where(new WhereCondition.StringCondition(sql),
                    RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId),
                    RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId)).build().list();
        }else {
            // the phone is passed as a bound parameter
            sql = String.format(Locale.US,"SORT IN (SELECT GROUP_SORT FROM ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION WHERE PROJECT_ID=%d AND ROLE_KEY IN (SELECT KEY FROM ROLE_RECORD_PROJECT_ROLE WHERE PROJECT_ID=%d AND USER_ID=%d AND EXECUTOR_PHONE=? AND STATE=%d))"
                    , projectId, projectId, userId, RoleRecordProjectRoleStatus.ACCEPT.getValue());
            // The phone is bound to the single "?" placeholder. String.valueOf turns a null phone
            // into the text "null".
            return groupDao.queryBuilder().where(new WhereCondition.StringCondition(sql, String.valueOf(phone)),
                    RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId),
                    RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId)).build().list();
        }
    }

    /**
     * Applies the same role-state filter as the CREATE branch of getCanUseGroup, whatever the
     * project type.
     */
    public List<RoleRecordProjectRoleGroup> getCanInviteGroup(long projectId){
        RoleRecordProjectRoleGroupDao groupDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        String sql = String.format(Locale.US,"SORT IN (SELECT GROUP_SORT FROM ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION WHERE PROJECT_ID=%d AND ROLE_KEY IN (SELECT KEY FROM ROLE_RECORD_PROJECT_ROLE WHERE PROJECT_ID=%d AND USER_ID=%d AND (STATE=%d OR STATE=%d OR STATE=%d OR STATE=%d)))"
                , projectId, projectId, userId, RoleRecordProjectRoleStatus.NONE.getValue(), RoleRecordProjectRoleStatus.REFUSE.getValue(), RoleRecordProjectRoleStatus.REVOKE.getValue(), RoleRecordProjectRoleStatus.GIVE_UP.getValue());
        return groupDao.queryBuilder().where(new WhereCondition.StringCondition(sql),
                RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId),
                RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId)).build().list();
    }

    public long getGroupCount(long projectId) {
        RoleRecordProjectRoleGroupDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Counts every group of the project for the current user, with no role-state filter.
        return roleRecordProjectDao.queryBuilder().where(RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId), RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId)).buildCount().count();
    }


    /**
     * 我负责的 完成录制的工作分组
     */
    public long getGroupCompleteCountByMe(long projectId) {
        RoleRecordProjectRoleGroupDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        String phone = UserManager.getInstance().getUser().getPhone();
        // Counts groups that hold at least one COMPLETE role assigned to the user's phone. Each
        // group is counted once, however many of its roles match, because the filter is an IN test
        // on the group's SORT.
        String sql = String.format(Locale.US, "SORT IN (SELECT GROUP_SORT FROM ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION WHERE PROJECT_ID=%d AND ROLE_KEY IN (SELECT KEY FROM ROLE_RECORD_PROJECT_ROLE WHERE PROJECT_ID=%d AND USER_ID=%d AND STATE=%d AND EXECUTOR_PHONE=?))"
                , projectId, projectId, userId, RoleRecordProjectRoleStatus.COMPLETE.getValue());
        return roleRecordProjectDao.queryBuilder().where(new WhereCondition.StringCondition(sql, String.valueOf(phone)),
                RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId), RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId)).buildCount().count();
    }

    /**
     * 我负责的 有录制文件的工作的分组
     */
    public long getRecordGroupCountByMe(long projectId) {
        RoleRecordProjectRoleGroupDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Matches role keys against the file-role relation table instead of the role table, with
        // no state or phone filter. Any role with at least one file row for this project and user
        // marks its group.
        String sql = String.format(Locale.US, "SORT IN (SELECT GROUP_SORT FROM ROLE_RECORD_PROJECT_ROLE_GROUP_RELATION WHERE PROJECT_ID=%d AND ROLE_KEY IN (SELECT KEY FROM ROLE_RECORD_PROJECT_FILE_ROLE_RELATION WHERE PROJECT_ID=%d AND USER_ID=%d))"
                , projectId, projectId, userId);
        return roleRecordProjectDao.queryBuilder().where(new WhereCondition.StringCondition(sql),
                RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId), RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId)).buildCount().count();
    }

    public void delete(long projectId) {
        RoleRecordProjectRoleGroupDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Loads only this user's groups for the project, so other users' rows with the same
        // project id stay untouched.
        List<RoleRecordProjectRoleGroup> recordDaoList = roleRecordProjectDao.queryBuilder().where(RoleRecordProjectRoleGroupDao.Properties.ProjectId.eq(projectId), RoleRecordProjectRoleGroupDao.Properties.UserId.eq(userId)).orderAsc(RoleRecordProjectRoleGroupDao.Properties.Sort).build().list();
        if (recordDaoList != null) {
            // deleteInTx removes the loaded rows inside one transaction.
            roleRecordProjectDao.deleteInTx(recordDaoList);
        }
    }
}
