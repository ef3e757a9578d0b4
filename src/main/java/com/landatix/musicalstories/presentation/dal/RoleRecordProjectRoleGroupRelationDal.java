/*
 * Stores the links between a group's sort number and a role key within a project, scoped to the
 * signed-in user. The subselects in RoleRecordProjectRoleGroupDal join against these rows through
 * GROUP_SORT and ROLE_KEY. save upserts on project, group sort, role key and user. The other
 * methods update, list or delete one project's links.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProjectRoleGroupRelation;
import com.landatix.data.db.greendao.RoleRecordProjectRoleGroupRelationDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;

public class RoleRecordProjectRoleGroupRelationDal {

    /**
     * 存储数据
     */
    public void save(RoleRecordProjectRoleGroupRelation roleRecordProjectRoleGroupRelation) {
        RoleRecordProjectRoleGroupRelationDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupRelationDao();
        long userId = UserManager.getInstance().getUser().getId();
        // A link is identified by project id, group sort, role key and the current user id. Saving
        // the same combination twice updates one row instead of adding a duplicate.
        RoleRecordProjectRoleGroupRelation recordProjectRoleGroupRelation = dao.queryBuilder().where(RoleRecordProjectRoleGroupRelationDao.Properties.ProjectId.eq(roleRecordProjectRoleGroupRelation.getProjectId()), RoleRecordProjectRoleGroupRelationDao.Properties.GroupSort.eq(roleRecordProjectRoleGroupRelation.getGroupSort()),
                RoleRecordProjectRoleGroupRelationDao.Properties.RoleKey.eq(roleRecordProjectRoleGroupRelation.getRoleKey()), RoleRecordProjectRoleGroupRelationDao.Properties.UserId.eq(userId)).build().unique();
        if (recordProjectRoleGroupRelation == null) {
            dao.insert(roleRecordProjectRoleGroupRelation);
        } else {
            // Reusing the stored primary key makes update replace the existing link rather than
            // insert a new one.
            roleRecordProjectRoleGroupRelation.setId(recordProjectRoleGroupRelation.getId());
            dao.update(roleRecordProjectRoleGroupRelation);
        }
    }

    /**
     * Updates by primary key, so the bean must already hold an id.
     */
    public void update(RoleRecordProjectRoleGroupRelation roleRecordProjectRoleGroupRelation) {
        RoleRecordProjectRoleGroupRelationDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupRelationDao();
        dao.update(roleRecordProjectRoleGroupRelation);
    }

    public List<RoleRecordProjectRoleGroupRelation> getRelationProjectId(long projectId) {
        RoleRecordProjectRoleGroupRelationDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupRelationDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Returns links in no explicit order, since no orderAsc is applied.
        return dao.queryBuilder().where(RoleRecordProjectRoleGroupRelationDao.Properties.ProjectId.eq(projectId), RoleRecordProjectRoleGroupRelationDao.Properties.UserId.eq(userId)).build().list();
    }


    public void delete(long projectId) {
        RoleRecordProjectRoleGroupRelationDao dao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectRoleGroupRelationDao();
        long userId = UserManager.getInstance().getUser().getId();
        // Removes only the current user's links for the project, inside one transaction.
        List<RoleRecordProjectRoleGroupRelation> recordDaoList = dao.queryBuilder().where(RoleRecordProjectRoleGroupRelationDao.Properties.ProjectId.eq(projectId), RoleRecordProjectRoleGroupRelationDao.Properties.UserId.eq(userId)).build().list();
        if (recordDaoList != null) {
            dao.deleteInTx(recordDaoList);
        }
    }

}
