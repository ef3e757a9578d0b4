/*
 * Playback operations implemented both by the service and by the client-side manager, which
 * forwards them to the service's binder, so callers use the same calls either way.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic.service

import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel

interface BgMusicPresenter {
    fun addMusic(music: BookBgMusicModel, isAutoPlay: Boolean)
    fun removeCurrentMusic()
    fun playMusic(music: BookBgMusicModel)
    fun playOrPause()
    fun pause()
    fun play()
    fun release()
    fun getCurrentMusic(): BookBgMusicModel?
    fun isPlaying(): Boolean

    fun addMusicPlayerListener(listener: BgMusicListener)
    fun removeMusicPlayerListener(listener: BgMusicListener?)
    fun clearMusicPlayerListener()
}
