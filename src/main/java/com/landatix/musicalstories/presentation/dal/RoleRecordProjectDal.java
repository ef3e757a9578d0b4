/*
 * Stores and queries the current user's role-record projects in the RoleRecordProject table
 * through greenDAO. Rows are matched by ProjectId together with the current user's id, while the
 * primary key id links a bean to its row for updates. save upserts by that pair. The list query
 * keeps only displayed rows and folds ended, timed-out and not-synthesised projects into one
 * group. The other methods find a specific project, the newest one or the smallest ProjectId, or
 * delete one.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProject;
import com.landatix.data.db.greendao.RoleRecordProjectDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RoleRecordProjectDal {

    /**
     * 保存角色互动
     */
    public void save(RoleRecordProject project) {
        final RoleRecordProjectDao projectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        RoleRecordProject localRoleRecordProject = projectDao.queryBuilder().where(RoleRecordProjectDao.Properties.ProjectId.eq(project.getProjectId()), RoleRecordProjectDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId())).build().unique();
        if (localRoleRecordProject != null) {
            // The key is copied into the caller's own object, so after save that bean refers to
            // the stored row.
            project.setId(localRoleRecordProject.getId());
            projectDao.update(project);
        } else {
            projectDao.insert(project);
        }
    }

    /**
     * 更新角色互动
     */
    public void update(RoleRecordProject project) {
        final RoleRecordProjectDao projectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        projectDao.update(project);
    }

    /**
     * 获取指定的角色互动
     */
    public RoleRecordProject getRoleRecordProject(long projectId) {
        final RoleRecordProjectDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        long userId = UserManager.getInstance().getUser().getId();
        List<RoleRecordProject> roleRecordProjects = roleRecordProjectDao.queryBuilder().where(RoleRecordProjectDao.Properties.UserId.eq(userId), RoleRecordProjectDao.Properties.ProjectId.eq(projectId)).build().list();
        if (roleRecordProjects != null && roleRecordProjects.size() > 0) {
            return roleRecordProjects.get(0);
        } else {
            return null;
        }
    }

    /**
     * 获取角色互动列表
     */
    public List<RoleRecordProject> getRoleRecordProjectList(RoleRecordResourceType resourceType, RoleRecordProjectType projectType, RoleRecordProjectStatus status) {
        final RoleRecordProjectDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        if (status == RoleRecordProjectStatus.ALL) {
            return roleRecordProjectDao.queryBuilder().where(RoleRecordProjectDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                    RoleRecordProjectDao.Properties.IsDisplay.eq(true),
                    RoleRecordProjectDao.Properties.Type.eq(projectType.getValue()),
                    RoleRecordProjectDao.Properties.ResourceType.eq(resourceType.getValue())
            ).orderDesc(RoleRecordProjectDao.Properties.CreateTime).build()
                    .list();
        } else if (status == RoleRecordProjectStatus.ENDED || status == RoleRecordProjectStatus.TIME_OUT_ENDED || status == RoleRecordProjectStatus.NOT_SYNTHESIS) {
            // qb is kept in a variable because the or() condition has to be built from the same
            // builder it is passed to.
            QueryBuilder<RoleRecordProject> qb = roleRecordProjectDao.queryBuilder();
            return qb.where(RoleRecordProjectDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                    RoleRecordProjectDao.Properties.IsDisplay.eq(true),
                    RoleRecordProjectDao.Properties.Type.eq(projectType.getValue()),
                    RoleRecordProjectDao.Properties.ResourceType.eq(resourceType.getValue()),
                    qb.or(RoleRecordProjectDao.Properties.State.eq(RoleRecordProjectStatus.ENDED.getValue()),
                            RoleRecordProjectDao.Properties.State.eq(RoleRecordProjectStatus.NOT_SYNTHESIS.getValue()),
                            RoleRecordProjectDao.Properties.State.eq(RoleRecordProjectStatus.TIME_OUT_ENDED.getValue()))
            ).orderDesc(RoleRecordProjectDao.Properties.CreateTime).build().list();
        } else {
            return roleRecordProjectDao.queryBuilder().where(RoleRecordProjectDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId()),
                    RoleRecordProjectDao.Properties.IsDisplay.eq(true),
                    RoleRecordProjectDao.Properties.Type.eq(projectType.getValue()),
                    RoleRecordProjectDao.Properties.State.eq(status.getValue()),
                    RoleRecordProjectDao.Properties.ResourceType.eq(resourceType.getValue())
            ).orderDesc(RoleRecordProjectDao.Properties.CreateTime).build()
                    .list();
        }
    }

    /**
     * 获取最近创建的角色互动ID
     */
    public long getRoleRecordProjectMaxCreateTime(int projectType, int state) {
        final RoleRecordProjectDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        long userId = UserManager.getInstance().getUser().getId();
        List<RoleRecordProject> roleRecordProjects = roleRecordProjectDao.queryBuilder().where(RoleRecordProjectDao.Properties.UserId.eq(userId),
                RoleRecordProjectDao.Properties.IsDisplay.eq(true),
                RoleRecordProjectDao.Properties.Type.eq(projectType),
                RoleRecordProjectDao.Properties.State.eq(state)
        ).orderDesc(RoleRecordProjectDao.Properties.CreateTime).build().list();
        if (roleRecordProjects != null && !roleRecordProjects.isEmpty()) {
            return roleRecordProjects.get(0).getProjectId();
        }
        return 0;
    }

    /**
     * 获取角色互动最小ID
     */
    public long getMaxId() {
        final RoleRecordProjectDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        long maxId = 0;
        List<RoleRecordProject> roleRecordProjects = roleRecordProjectDao.queryBuilder().where(RoleRecordProjectDao.Properties.UserId.eq(UserManager.getInstance().getUser().getId())).orderAsc(RoleRecordProjectDao.Properties.ProjectId).build().list();
        if (roleRecordProjects != null && roleRecordProjects.size() > 0) {
            maxId = Math.abs(roleRecordProjects.get(0).getProjectId());
        }
        return maxId;

    }

    /**
     * 删除角色互动
     */
    public void delete(long projectId) {
        final RoleRecordProjectDao roleRecordProjectDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectDao();
        long userId = UserManager.getInstance().getUser().getId();
        List<RoleRecordProject> roleRecordProjectList = roleRecordProjectDao.queryBuilder()
                .where(RoleRecordProjectDao.Properties.UserId.eq(userId), RoleRecordProjectDao.Properties.ProjectId.eq(projectId)).build().list();
        if (roleRecordProjectList != null) {
            roleRecordProjectDao.deleteInTx(roleRecordProjectList);
        }
    }
}
