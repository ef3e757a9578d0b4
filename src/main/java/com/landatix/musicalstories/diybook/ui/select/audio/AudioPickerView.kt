/*
 * Adds the two callbacks the presenter uses to the base view: one delivers the mapped list and one
 * delivers the downloaded file.
 */
package com.landatix.musicalstories.diybook.ui.select.audio

import com.landatix.base.ui.view.BaseView

import java.io.File

interface AudioPickerView : BaseView {
    fun renderAudioCollection(collection: List<AudioItem>)
    fun downloadFileSuccess(file: File)
}
