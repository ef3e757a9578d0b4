/*
 * Converts a domain WorkUser into a WorkUserModel with its id, nickname and avatar, and passes
 * null through as null.
 */
package com.landatix.musicalstories.diybook.mapper.work

import com.landatix.domain.entity.bean.diybook.work.WorkUser
import com.landatix.musicalstories.diybook.model.work.WorkUserModel
import javax.inject.Inject

class WorkUserModelDataMapper @Inject constructor() {

    fun transform(user: WorkUser?): WorkUserModel? = if (null != user) WorkUserModel(user.userCenterId, user.nickname, user.avatar) else null

}
