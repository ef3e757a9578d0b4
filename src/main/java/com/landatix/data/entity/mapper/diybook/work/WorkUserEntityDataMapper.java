/*
 * Builds a domain WorkUser from a stored user record, passing the user-center id to the
 * constructor and copying nickname and avatar.
 */
package com.landatix.data.entity.mapper.diybook.work;

import com.landatix.data.db.bean.WorkUserEntity;
import com.landatix.domain.entity.bean.diybook.work.WorkUser;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class WorkUserEntityDataMapper {

    @Inject
    WorkUserEntityDataMapper() {
    }

    public WorkUser transform(WorkUserEntity entity) {
        // The entity must not be null; it is dereferenced here without a check.
        WorkUser workUser = new WorkUser(entity.getUserCenterId());
        workUser.setNickname(entity.getNickname());
        workUser.setAvatar(entity.getAvatar());

        return workUser;
    }
}
