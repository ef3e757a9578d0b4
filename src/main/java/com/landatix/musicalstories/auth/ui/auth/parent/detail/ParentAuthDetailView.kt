/*
 * Contract the presenter uses to render an empty or a non-empty certification list.
 */
package com.landatix.musicalstories.auth.ui.auth.parent.detail

import com.landatix.base.model.auth.parent.ParentAuthModel
import com.landatix.base.ui.view.BaseView

interface ParentAuthDetailView : BaseView {
    fun renderEmptyAuthList()
    fun renderHasAuthList(list: List<ParentAuthModel>)
}
