/*
 * Renders city rows and toggles them on click. A collapsed city expands while the adapter
 * collapses the other cities. An expanded city simply collapses.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.CityNode

/**
 * 城市 UI 实现
 */
class CityNodeProvider(override val itemViewType: Int = 2, override val layoutId: Int = R.layout.tpauth_recycler_city_item): BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CityNode
        val region = helper.getView<TextView>(R.id.tv_name)
        // For example, name "A" with count 12 shows as "A(12)".
        region.text = String.format("%s(%d)", entity.name, entity.count)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val entity = data as CityNode
        // The node's current expanded flag picks the branch. If getAdapter() returns null, the
        // click does nothing.
        if (entity.isExpanded) {
            getAdapter()?.collapse(position)
        } else {
            // Expansion runs without animation.
            getAdapter()?.expandAndCollapseOther(position, animate = false)
        }
    }
}
