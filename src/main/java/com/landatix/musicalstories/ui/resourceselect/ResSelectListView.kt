/*
 * Sets the contract the presenter drives: BaseView's state methods plus renderView, which receives
 * the theme lists in the order seasons, celebration, allusion.
 */
package com.landatix.musicalstories.ui.resourceselect

import com.landatix.base.ui.view.BaseView
import com.landatix.musicalstories.model.ResourceModel

interface ResSelectListView : BaseView {

    fun renderView(
        seasonsResList: List<ResourceModel>,
        celebrationResList: List<ResourceModel>,
        allusionResList: List<ResourceModel>
    )
}
