package com.landatix.musicalstories.auth.ui.follow.dept.location.node

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 热门城市节点（不可展开收起，子级）
 *
 */
class HotCityNode(val cityName:String, val districtName: String, val count:Int, val letters:String, override val childNode: MutableList<BaseNode>? = null) :  BaseNode()
