/*
 * Immutable description of one background music track shown in the list.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic

data class BGMAudio(
    val id: Long, val path: String,
    val name: String, val duration: Long,
    val size: Long
)
