/*
 * Copies a user's center id, nickname and avatar into a new WorkUserEntity.
 */
package com.landatix.data.net.diybook.mapper.work;

import com.landatix.data.db.bean.WorkUserEntity;
import com.landatix.data.net.diybook.result.work.WorkUserResult;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class WorkUserResultMapper {

    @Inject
    public WorkUserResultMapper() {}

    /**
     * Expects a non-null argument, and a null one throws NullPointerException. Of the callers
     * shown, only WorkResultMapper checks for null first.
     */
    public WorkUserEntity transform(WorkUserResult workUserResult) {
        WorkUserEntity workUserEntity = new WorkUserEntity();
        workUserEntity.setUserCenterId(workUserResult.getUserCenterId());
        workUserEntity.setNickname(workUserResult.getNickname());
        workUserEntity.setAvatar(workUserResult.getAvatar());
        return workUserEntity;
    }
}
