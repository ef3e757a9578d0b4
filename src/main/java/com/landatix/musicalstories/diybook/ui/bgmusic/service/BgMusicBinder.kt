/*
 * Exposes the service's playback controls to bound clients in the same process by forwarding each
 * call to the presenter it was built with. When that presenter is null, every call does nothing,
 * getCurrentMusic returns null and isPlaying returns false.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic.service

import android.os.Binder
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel

/**
 * The service passes itself as the presenter, so these calls run directly on the service.
 */
class BgMusicBinder(val presenter: BgMusicPresenter?) : Binder() {


    fun addMusic(music: BookBgMusicModel, isAutoPlay: Boolean) {
        presenter?.addMusic(music, isAutoPlay)
    }

    fun removeCurrentMusic() {
        presenter?.removeCurrentMusic()
    }

    fun playMusic(music: BookBgMusicModel) {
        presenter?.playMusic(music)
    }


    fun playOrPause() {
        presenter?.playOrPause()
    }

    fun pause() {
        presenter?.pause()
    }

    fun play() {
        presenter?.play()
    }

    fun release() {
        presenter?.release()
    }

    fun getCurrentMusic(): BookBgMusicModel? {
        return presenter?.getCurrentMusic()
    }

    fun isPlaying(): Boolean {
        return presenter?.isPlaying()?:false
    }

    fun addMusicPlayerListener(listener: BgMusicListener) {
        presenter?.addMusicPlayerListener(listener)
    }

    fun removeMusicPlayerListener(listener: BgMusicListener?) {
        presenter?.removeMusicPlayerListener((listener))
    }

    fun cleanMusicPlayerListener() {
        presenter?.clearMusicPlayerListener()
    }
}
