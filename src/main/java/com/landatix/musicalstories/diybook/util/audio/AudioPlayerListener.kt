/*
 * Callback pair through which AudioPlayer reports ExoPlayer state codes and the end of playback.
 */
package com.landatix.musicalstories.diybook.util.audio

interface AudioPlayerListener {
    fun onAudioStateChanged(state: Int)
    fun onAudioCompleted()
}
