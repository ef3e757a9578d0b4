/*
 * Adds to BaseView the presenter's callbacks for rendering the loaded department list and for
 * replacing one department after a follow change.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.locationdept

import com.landatix.base.model.book.follow.ParentFollowModel
import com.landatix.base.ui.view.BaseView

/**
 * 同一个地区的部门列表
 */
interface LocationDeptListView : BaseView {
    fun renderLocalDeptListView(list: List<ParentFollowModel>)
    fun addOrRemoveFollowSuccess(model: ParentFollowModel)
}
