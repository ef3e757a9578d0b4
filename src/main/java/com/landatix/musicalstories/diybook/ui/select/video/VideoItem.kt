/*
 * Holds one video row read from the device media store.
 */
package com.landatix.musicalstories.diybook.ui.select.video

data class VideoItem(
    val id: Long,
    val path: String,
    val name: String,
    val duration: Long,
    val size: Long
)
