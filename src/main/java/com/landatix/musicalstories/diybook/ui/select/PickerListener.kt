package com.landatix.musicalstories.diybook.ui.select

/**
 * @Description:监听UI重置事件
 */
interface PickerListener {
    /**
     * 监听页面UI重置；
     */
    fun reset()
}
