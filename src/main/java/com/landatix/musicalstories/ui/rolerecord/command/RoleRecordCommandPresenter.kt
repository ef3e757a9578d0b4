/*
 * Loads one project's detail for the command dialog, with a loading dialog shown while the request
 * runs, and reports either the model or an error message back to the view.
 */
package com.landatix.musicalstories.ui.rolerecord.command

import com.landatix.base.ui.presenter.BasePresenter
import com.landatix.data.model.LocalProjectModel
import com.landatix.data.model.ProjectNotFoundException
import com.landatix.musicalstories.DefaultSubscriber
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler
import javax.inject.Inject

class RoleRecordCommandPresenter @Inject constructor(
) : BasePresenter<RoleRecordCommandView>() {

    fun getRoleRecordDetail(projectId: Long) {
        view.showLoadingDialog("")
        // A new handler is created for each call, and its result comes back through the inner
        // subscriber below.
        RoleRecordProjectListHandler().getProjectDetail(projectId, RoleRecordDetailSubscriber())
    }

    private inner class RoleRecordDetailSubscriber : DefaultSubscriber<LocalProjectModel>() {
        override fun onError(t: Throwable) {
            super.onError(t)
            view.hideLoadingDialog()
            // ProjectNotFoundException maps to the fixed message; other errors pass their own
            // message, falling back to the same text when it is null.
            if (t is ProjectNotFoundException) {
                view.roleRecordDetailError("无权查看该项目")
            } else {
                view.roleRecordDetailError(t?.message ?: "无权查看该项目")
            }
        }

        override fun onNext(model: LocalProjectModel?) {
            super.onNext(model)
            view.hideLoadingDialog()
            view.navigateToRoleRecordDetail(model!!)
        }
    }
}
