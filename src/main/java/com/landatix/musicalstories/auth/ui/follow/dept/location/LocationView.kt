/*
 * Lets the presenter pass the activity its flattened location node list, alongside the loading,
 * empty, content and error states it inherits from BaseView.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location

import com.chad.library.adapter.base.entity.node.BaseNode
import com.landatix.base.ui.view.BaseView

interface LocationView : BaseView {

    fun renderLocationView(list: List<BaseNode>)
}
