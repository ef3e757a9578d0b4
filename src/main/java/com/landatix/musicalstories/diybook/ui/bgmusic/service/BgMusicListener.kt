/*
 * Callbacks the service fires when a track is loaded and when the player state changes.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic.service

import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel

interface BgMusicListener {
    fun onMusicInfo(music: BookBgMusicModel)
    fun onMusicState(state: Int)
}
