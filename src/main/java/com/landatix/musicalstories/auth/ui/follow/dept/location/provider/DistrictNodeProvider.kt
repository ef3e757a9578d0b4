/*
 * Renders district rows as districtName(count) and never expands or collapses anything. On click,
 * it copies the row's city name, district name and count into a DeptLocationModel and passes that
 * to the listener given to the constructor. The default view type is 3.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landatix.musicalstories.auth.R
import com.landatix.musicalstories.auth.model.DeptLocationModel
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.DistrictNode

/**
 * 区域 UI实现
 */
class DistrictNodeProvider(private val onSelectedListener:(DeptLocationModel)->Unit, override val itemViewType: Int = 3, override val layoutId: Int = R.layout.tpauth_recycler_district_item): BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as DistrictNode
        val region = helper.getView<TextView>(R.id.tv_name)
        region.text = String.format("%s(%d)", entity.districtName, entity.count)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        // Only DistrictNode items may reach this provider, because any other type fails the cast.
        val _data = data as DistrictNode
        onSelectedListener.invoke(DeptLocationModel(_data.cityName, _data.districtName, _data.count))
    }
}
