/*
 * Callbacks the detail presenter uses to render a work's info and child list and to report the
 * results of likes, collections and pull-down refreshes.
 */
package com.landatix.musicalstories.diybook.ui.detail.work.initiator

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.diybook.model.work.WorkChildModel
import com.landatix.musicalstories.diybook.model.work.WorkExtendInfoModel

interface InitiatorDetailView : BaseView {
    fun renderWorkChildList(list:List<WorkChildModel>)
    fun renderWorkChildEmpty()
    fun renderExtendInfo(extendInfo: WorkExtendInfoModel)
    fun workLikeSuccess(isCancel: Boolean)
    fun workCollectionSuccess(isCancel: Boolean)
    fun refreshSuccess()
    /**
     * Receives the error's message, or a fixed fallback when it has none.
     */
    fun refreshFailure(error: String)
}
