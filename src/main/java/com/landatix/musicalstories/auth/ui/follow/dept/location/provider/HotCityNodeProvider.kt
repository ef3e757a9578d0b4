/*
 * Renders hot-city rows using the district row layout, but shows cityName(count) instead of the
 * district name. A click packs the node's city name, district name and count into a
 * DeptLocationModel and passes it to the constructor listener, the same way district clicks do.
 * The default view type is 1.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.model.DeptLocationModel
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.HotCityNode

/**
 * 热门城市 UI 实现
 */
class HotCityNodeProvider(private val onSelectedListener:(DeptLocationModel)->Unit, override val itemViewType: Int = 1, override val layoutId: Int = R.layout.tpauth_recycler_district_item): BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as HotCityNode
        val region = helper.getView<TextView>(R.id.tv_name)
        // For example, city "B" with count 3 shows as "B(3)".
        region.text = String.format("%s(%d)", entity.cityName, entity.count)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        // Only HotCityNode items may reach this provider, because any other type fails the cast.
        val _data = data as HotCityNode
        onSelectedListener.invoke(DeptLocationModel(_data.cityName, _data.districtName, _data.count))
    }
}
