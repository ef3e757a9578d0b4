/*
 * Saves one Long under key deptId in private preferences banner_dept, and reads it back, giving -1
 * when nothing was saved.
 */
package com.landatix.musicalstories.ui.home

import android.content.Context

fun Long.putLocation(context: Context) {
    context.getSharedPreferences("banner_dept", Context.MODE_PRIVATE)
        .edit()
        .putLong("deptId", this)
        .apply()
}

fun getLocationCache(context: Context): Long {
    return context.getSharedPreferences("banner_dept", Context.MODE_PRIVATE)
        .getLong("deptId", -1L)
}
