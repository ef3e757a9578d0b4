/*
 * Lets the presenter hand the loaded video list to the screen.
 */
package com.landatix.musicalstories.diybook.ui.select.video

import com.landatix.base.ui.view.BaseView

interface VideoPickerView : BaseView {

    fun renderVideo(videoList: List<VideoItem>)

}
