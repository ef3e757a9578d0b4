/*
 * Holds one selectable audio resource: its id, source path, display name, duration and size.
 */
package com.landatix.musicalstories.diybook.ui.select.audio

data class AudioItem(val id: Long,
                     val path: String,
                     val name: String,
                     val duration: Long,
                     val size: Long) {
}
