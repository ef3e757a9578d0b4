/*
 * Keeps per-user counters of role-record projects in the RoleRecordProjectCount table, keyed by
 * project type, state and resource type. save upserts one counter for that key, the two get
 * methods list counters, and getProjectCountByState looks one up from enum arguments. Each query
 * filters by the user id read from UserManager at call time, so rows belonging to other users
 * never appear in its results.
 */
package com.landatix.musicalstories.presentation.dal;

import com.landatix.data.db.bean.RoleRecordProjectCount;
import com.landatix.data.db.greendao.RoleRecordProjectCountDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordProjectType;
import com.landatix.data.model.RoleRecordResourceType;
import com.landatix.musicalstories.manager.UserManager;

import java.util.List;

public class RoleRecordProjectCountDal {
    /**
     * 保存角色互动指标
     */
    public synchronized void save(RoleRecordProjectCount projectCount) {
        final RoleRecordProjectCountDao roleRecordProjectCountDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectCountDao();
        long userId = UserManager.getInstance().getUser().getId();
        //根据角色互动状态更新角色互动的数量
        RoleRecordProjectCount roleRecordProjectCount = roleRecordProjectCountDao.queryBuilder().
                where(RoleRecordProjectCountDao.Properties.Type.eq(projectCount.getType()),
                        RoleRecordProjectCountDao.Properties.State.eq(projectCount.getState()),
                        RoleRecordProjectCountDao.Properties.ResourceType.eq(projectCount.getResourceType()),

                        RoleRecordProjectCountDao.Properties.UserId.eq(userId)
                ).build().unique();
        if (roleRecordProjectCount != null) {
            // Only the count changes; the existing row keeps its own id and all its other fields.
            roleRecordProjectCount.setCount(projectCount.getCount());
            roleRecordProjectCountDao.update(roleRecordProjectCount);
        } else {
            roleRecordProjectCountDao.insert(projectCount);
        }
    }

    /**
     * 获取角色互动指标
     */
    public List<RoleRecordProjectCount> get(int projectType) {
        final RoleRecordProjectCountDao roleRecordProjectCountDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectCountDao();
        long userId = UserManager.getInstance().getUser().getId();
        return roleRecordProjectCountDao.queryBuilder().where(
                        RoleRecordProjectCountDao.Properties.Type.eq(projectType),
                        RoleRecordProjectCountDao.Properties.UserId.eq(userId)).
                build().list();
    }

    /**
     * 获取角色互动指标
     */
    public List<RoleRecordProjectCount> get() {
        final RoleRecordProjectCountDao roleRecordProjectCountDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectCountDao();
        long userId = UserManager.getInstance().getUser().getId();
        return roleRecordProjectCountDao.queryBuilder().where(
                        RoleRecordProjectCountDao.Properties.UserId.eq(userId)).
                build().list();
    }

    /**
     * 获取角色互动指标
     */
    public RoleRecordProjectCount getProjectCountByState(RoleRecordResourceType resourceType, RoleRecordProjectStatus status, RoleRecordProjectType projectType) {
        final RoleRecordProjectCountDao roleRecordProjectCountDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectCountDao();
        long userId = UserManager.getInstance().getUser().getId();
        RoleRecordProjectCount roleRecordProjectCount;
        // TIME_OUT_ENDED is looked up under the ENDED state value, so both statuses read the same
        // row. For example, asking for TIME_OUT_ENDED returns the row that was saved with state
        // ENDED.
        if (status == RoleRecordProjectStatus.ENDED || status == RoleRecordProjectStatus.TIME_OUT_ENDED) {
            roleRecordProjectCount = roleRecordProjectCountDao.queryBuilder().where(
                    RoleRecordProjectCountDao.Properties.UserId.eq(userId),
                    RoleRecordProjectCountDao.Properties.State.eq(RoleRecordProjectStatus.ENDED.getValue()),
                    RoleRecordProjectCountDao.Properties.ResourceType.eq(resourceType.getValue()),
                    RoleRecordProjectCountDao.Properties.Type.eq(projectType.getValue())
            ).build().unique();
        } else {
            roleRecordProjectCount = roleRecordProjectCountDao.queryBuilder().where(
                    RoleRecordProjectCountDao.Properties.UserId.eq(userId),
                    RoleRecordProjectCountDao.Properties.State.eq(status.getValue()),
                    RoleRecordProjectCountDao.Properties.ResourceType.eq(resourceType.getValue()),
                    RoleRecordProjectCountDao.Properties.Type.eq(projectType.getValue())
            ).build().unique();
        }
        return roleRecordProjectCount;
    }

    /**
     * Writes the row by its primary key without any user filter, so the object must already carry
     * an id from an earlier insert or query.
     */
    public void update(RoleRecordProjectCount roleRecordProjectCount) {
        final RoleRecordProjectCountDao roleRecordProjectCountDao = DBHelper.getInstance().getDaoSession().getRoleRecordProjectCountDao();
        roleRecordProjectCountDao.update(roleRecordProjectCount);
    }
}
