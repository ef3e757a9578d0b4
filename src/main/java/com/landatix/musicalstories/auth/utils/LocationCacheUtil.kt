/*
 * Saves a DeptLocationModel's city name, district name and count to the private "location"
 * SharedPreferences and reads them back into a new model. Both functions must share the file name
 * and keys; reading before any save gives empty names and zero count.
 */
package com.landatix.musicalstories.auth.utils

import android.content.Context
import com.landatix.musicalstories.auth.model.DeptLocationModel

/**
 * 描述：SharedPreferences扩展应用，将定位数据持久化到本地
 *
 */
fun DeptLocationModel.putDeptLocation(context: Context) {
    val sp = context.getSharedPreferences("location", Context.MODE_PRIVATE)
    with(sp.edit()) {
        putString("cityName", cityName)
        putString("districtName", districtName)
        putInt("count", count)
        // apply commits in the background, so the call returns before the write reaches disk.
        apply()
    }
}

/**
 * 描述：获取定位数据
 *
 */
fun getLocationCache(context: Context): DeptLocationModel {
    val sp = context.getSharedPreferences("location", Context.MODE_PRIVATE)
    return with(sp) {
        val cityName = getString("cityName", "")!!
        val districtName = getString("districtName", "")!!
        val count = getInt("count", 0)
        DeptLocationModel(cityName, districtName, count)
    }

}
