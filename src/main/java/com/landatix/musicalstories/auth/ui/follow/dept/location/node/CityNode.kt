/*
 * Expandable city row holding its name, count, letters and child nodes.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 城市节点（可展开/收起）
 */
class CityNode(val name: String, val count:Int, val letters:String, override val childNode: MutableList<BaseNode>?) : BaseExpandNode() {

    init {
        // Starts collapsed so its children stay hidden until it is clicked.
        isExpanded = false
    }
}
