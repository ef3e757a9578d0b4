/*
 * Tells a shared result handler whether a picked file is audio or video.
 */
package com.landatix.musicalstories.diybook.ui.select

/**
 * @Description: 音频和视频Picker都复用结果处理类ResourceResultListener，
 */
enum class PickerResType {
    AUDIO, VIDEO
}
