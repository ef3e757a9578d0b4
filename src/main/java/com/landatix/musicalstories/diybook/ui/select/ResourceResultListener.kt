/*
 * A picker reports chosen or recorded media paths, or a reset, to its host.
 */
package com.landatix.musicalstories.diybook.ui.select

interface ResourceResultListener {
    /**
     * 选择/录制 音频和视频结果
     */
    fun resultPath(path: String, type: PickerResType)
    /**
     * 通知Activity恢复初始UI
     */
    fun resultReset()
}
