/*
 * Flattens hot-city, city and district nodes into one list and picks each view type from the node
 * class alone. It answers the per-position header questions asked by the activity's letter bar and
 * by LocationAZDecoration. Hot cities and districts report a selection through the listener given
 * to the constructor, while cities are full-span rows.
 */
package com.landatix.musicalstories.auth.ui.follow.dept.location

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.landatix.musicalstories.auth.model.DeptLocationModel
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.CityNode
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.DistrictNode
import com.landatix.musicalstories.auth.ui.follow.dept.location.node.HotCityNode
import com.landatix.musicalstories.auth.ui.follow.dept.location.provider.CityNodeProvider
import com.landatix.musicalstories.auth.ui.follow.dept.location.provider.DistrictNodeProvider
import com.landatix.musicalstories.auth.ui.follow.dept.location.provider.HotCityNodeProvider

class LocationAdapter(onSelectedListener: (DeptLocationModel) -> Unit) : BaseNodeAdapter() {

    companion object {
        const val ITEM_TYPE_HOT_CITY = 1
        const val ITEM_TYPE_CITY = 2
        const val ITEM_TYPE_DISTRICT = 3
    }

    init {
        addNodeProvider(HotCityNodeProvider(onSelectedListener))
        addFullSpanNodeProvider(CityNodeProvider())
        addNodeProvider(DistrictNodeProvider(onSelectedListener))
    }

    /**
     * Hot cities get a title only at positions 0 to 2, the first row of three in the activity's
     * grid, so this relies on hot cities leading the list. A city gets a title when it is first,
     * when it follows a hot city, or when its letter differs from the row before. After a
     * district, the district's cityLetters is compared: a district under "B" followed by city "C"
     * gives true.
     */
    fun isDrawTitle(position: Int): Boolean {
        if (getItemType(data, position) == ITEM_TYPE_HOT_CITY) {
            return position / 3 == 0
        } else if (getItemType(data, position) == ITEM_TYPE_CITY) {
            if (position <= 0) {
                return true
            } else {
                val prevItem = data[position - 1]
                val currItem = data[position] as CityNode
                return when (prevItem) {
                    is HotCityNode -> true
                    is DistrictNode -> prevItem.cityLetters != currItem.letters
                    is CityNode -> prevItem.letters != currItem.letters
                    else -> false
                }
            }
        }
        return false
    }

    /**
     * Returns "" for districts and any other type.
     */
    fun getTitle(position: Int) = when {
        getItemType(data, position) == ITEM_TYPE_HOT_CITY -> "热门城市"
        getItemType(data, position) == ITEM_TYPE_CITY -> {
            val currItem = data[position] as CityNode
            currItem.letters
        }

        else -> ""
    }

    /**
     * Only CityNode rows match, so a letter found only on districts or hot cities gives -1.
     */
    fun getLettersFirstPosition(letters: String): Int {
        return data.indexOfFirst { it is CityNode && it.letters == letters }
    }

    /**
     * Any node that is neither a hot city nor a city is treated as a district.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is HotCityNode -> ITEM_TYPE_HOT_CITY
            is CityNode -> ITEM_TYPE_CITY
            else -> ITEM_TYPE_DISTRICT
        }
    }
}
