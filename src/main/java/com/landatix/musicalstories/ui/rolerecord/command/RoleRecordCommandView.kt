/*
 * Callbacks the presenter uses to hand the dialog either a loaded project or an error message.
 */
package com.landatix.musicalstories.ui.rolerecord.command

import com.landatix.base.ui.view.BaseView
import com.landatix.data.model.LocalProjectModel

interface RoleRecordCommandView : BaseView {
    fun navigateToRoleRecordDetail(model: LocalProjectModel)

    fun roleRecordDetailError(msg: String)
}
