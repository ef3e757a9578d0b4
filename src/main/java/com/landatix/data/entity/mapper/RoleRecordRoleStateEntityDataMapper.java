/*
 * Converts RoleRecordRoleState database beans into RoleRecordRoleStateEntity domain objects, alone
 * or as a list, by plain field copying with no database access. The list overload calls the
 * single-item transform for each element and keeps only the non-null results.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.RoleRecordRoleState;
import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoleRecordRoleStateEntityDataMapper {

    @Inject
    public RoleRecordRoleStateEntityDataMapper() {

    }

    /**
     * Null input gives null. Otherwise ten fields are copied as they are: works id, key, invite
     * id, state, share URL, complete time, and the executor's user id, phone, nickname and avatar.
     * No value is checked or converted.
     */
    public RoleRecordRoleStateEntity transform(RoleRecordRoleState roleRecordRoleState) {
        RoleRecordRoleStateEntity roleRecordRoleStateEntity = null;
        if (roleRecordRoleState != null) {
            roleRecordRoleStateEntity = new RoleRecordRoleStateEntity();
            roleRecordRoleStateEntity.setWorksId(roleRecordRoleState.getWorksId());
            roleRecordRoleStateEntity.setKey(roleRecordRoleState.getKey());
            roleRecordRoleStateEntity.setInviteId(roleRecordRoleState.getInviteId());
            roleRecordRoleStateEntity.setState(roleRecordRoleState.getState());
            roleRecordRoleStateEntity.setShareUrl(roleRecordRoleState.getShareUrl());
            roleRecordRoleStateEntity.setCompleteTime(roleRecordRoleState.getCompleteTime());
            roleRecordRoleStateEntity.setExecutorUserId(roleRecordRoleState.getExecutorUserId());
            roleRecordRoleStateEntity.setExecutorPhone(roleRecordRoleState.getExecutorPhone());
            roleRecordRoleStateEntity.setExecutorNickname(roleRecordRoleState.getExecutorNickname());
            roleRecordRoleStateEntity.setExecutorAvatar(roleRecordRoleState.getExecutorAvatar());
        }
        return roleRecordRoleStateEntity;
    }

    /**
     * The result is a new list in the input's iteration order. Null elements are dropped, an empty
     * collection yields an empty list, and a null collection throws NullPointerException in the
     * for-each.
     */
    public List<RoleRecordRoleStateEntity> transform(Collection<RoleRecordRoleState> roleRecordRoleStates) {
        List<RoleRecordRoleStateEntity> roleRecordRoleStateEntities = new ArrayList<>();
        RoleRecordRoleStateEntity roleRecordRoleStateEntity;
        for (RoleRecordRoleState roleRecordRoleState : roleRecordRoleStates) {
            roleRecordRoleStateEntity = transform(roleRecordRoleState);
            if (roleRecordRoleStateEntity != null) {
                roleRecordRoleStateEntities.add(roleRecordRoleStateEntity);
            }
        }
        return roleRecordRoleStateEntities;
    }

}
