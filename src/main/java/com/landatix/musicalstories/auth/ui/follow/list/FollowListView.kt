/*
 * View contract the list presenter drives. It renders the list, drops a removed entry and reports
 * how many rows remain.
 */
package com.landatix.musicalstories.auth.ui.follow.list

import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.ui.view.BaseView

interface FollowListView : BaseView {

    /**
     * Rows still shown. The presenter reads it after a removal to decide on the empty view.
     */
    val followListCount: Int

    fun renderFollowListView(list: List<ParentFollowModel>)

    fun followRemoveSuccess(model: ParentFollowModel)
}
