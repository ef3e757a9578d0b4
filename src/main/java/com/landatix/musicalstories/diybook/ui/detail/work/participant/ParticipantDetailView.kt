/*
 * Callbacks driven by the presenter: isParentRoleWatchWork picks between renderSetWorkScore,
 * renderWorkParentRoleComment and renderWorkComment, and refreshSuccess or refreshFailure ends a
 * pull-down refresh.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.participant

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkCommentModel
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel

/**
 * View(参与者详情)
 */
interface ParticipantDetailView : BaseView {


    fun isParentRoleWatchWork() : Boolean;

    fun renderSetWorkScore()

    fun renderWorkComment(extendInfo: WorkExtendInfoModel, commentList: List<WorkCommentModel>)

    fun renderWorkParentRoleComment(extendInfo: WorkExtendInfoModel, commentList: List<WorkCommentModel>)

    fun refreshSuccess()

    fun refreshFailure(error: String)
}
