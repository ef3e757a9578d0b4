/*
 * Converts RoleRecordRoleStateEntity objects into RoleRecordRoleStateModel objects, copying the
 * works, key and invite ids, the share URL, completion time and the executor's user id, phone,
 * nickname and avatar, while turning the raw state into a RoleRecordRoleStatus. The collection
 * overload runs each element through the single-item method.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;
import com.landatix.musicalstories.constant.RoleRecordRoleStatus;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class RoleRecordRoleStateModelDataMapper {
    @Inject
    public RoleRecordRoleStateModelDataMapper() {
    }

    /**
     * 把实体类{@link RoleRecordRoleStateEntity}转换到UI层的{@link RoleRecordRoleStateModel}
     */
    public RoleRecordRoleStateModel transform(RoleRecordRoleStateEntity roleRecordRoleStateEntity) {
        // A null entity throws NullPointerException with this message before any model is created;
        // in the collection overload the first null element aborts the whole conversion and no
        // partial list is returned.
        Preconditions.checkNotNull(roleRecordRoleStateEntity, "不能转换一个null值");
        RoleRecordRoleStateModel roleRecordRoleStateModel = new RoleRecordRoleStateModel();
        roleRecordRoleStateModel.setWorksId(roleRecordRoleStateEntity.getWorksId());
        roleRecordRoleStateModel.setKey(roleRecordRoleStateEntity.getKey());
        roleRecordRoleStateModel.setInviteId(roleRecordRoleStateEntity.getInviteId());
        // State is the only field converted rather than copied.
        roleRecordRoleStateModel.setState(RoleRecordRoleStatus.valueOf(roleRecordRoleStateEntity.getState()));
        roleRecordRoleStateModel.setShareUrl(roleRecordRoleStateEntity.getShareUrl());
        roleRecordRoleStateModel.setCompleteTime(roleRecordRoleStateEntity.getCompleteTime());
        roleRecordRoleStateModel.setExecutorUserId(roleRecordRoleStateEntity.getExecutorUserId());
        roleRecordRoleStateModel.setExecutorPhone(roleRecordRoleStateEntity.getExecutorPhone());
        roleRecordRoleStateModel.setExecutorNickname(roleRecordRoleStateEntity.getExecutorNickname());
        roleRecordRoleStateModel.setExecutorAvatar(roleRecordRoleStateEntity.getExecutorAvatar());
        return roleRecordRoleStateModel;
    }

    /**
     * 把实体类集合{@link RoleRecordRoleStateEntity}转换到UI层的集合{@link RoleRecordRoleStateModel}
     */
    public Collection<RoleRecordRoleStateModel> transform(Collection<RoleRecordRoleStateEntity> roleRecordRoleStateEntityCollection) {
        Collection<RoleRecordRoleStateModel> roleRecordRoleStateModelCollection;

        // Null or empty input yields the shared immutable Collections.emptyList(), so adding to it
        // throws UnsupportedOperationException; non-empty input yields a new mutable ArrayList, so
        // three entities in give three models out in the same order.
        if (roleRecordRoleStateEntityCollection != null && !roleRecordRoleStateEntityCollection.isEmpty()) {
            roleRecordRoleStateModelCollection = new ArrayList<>();
            for (RoleRecordRoleStateEntity roleRecordRoleStateEntity : roleRecordRoleStateEntityCollection) {
                RoleRecordRoleStateModel roleRecordRoleStateModel = transform(roleRecordRoleStateEntity);
                roleRecordRoleStateModelCollection.add(roleRecordRoleStateModel);
            }
        } else {
            roleRecordRoleStateModelCollection = Collections.emptyList();
        }

        return roleRecordRoleStateModelCollection;
    }
}
