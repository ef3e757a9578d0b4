/*
 * Plays one looping background track for bound clients and reports its progress to registered
 * listeners. A client binds, gets the single BgMusicBinder that forwards into this service, and
 * then loads a track with addMusic or playMusic. play and playOrPause do nothing until a track is
 * set. Player state changes arrive through onAudioStateChanged and are passed on to every
 * listener.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import com.landatix.musicalstories.diybook.util.audio.AudioPlayer
import com.landatix.musicalstories.diybook.util.audio.AudioPlayerListener

class BgMusicService : Service(), BgMusicPresenter, AudioPlayerListener {
    private var audioPlayer: AudioPlayer? = null
    private var mBinder: BgMusicBinder? = null
    private var mPlayingMusic: BookBgMusicModel? = null
    private var mBgMusicListeners = mutableListOf<BgMusicListener>()

    override fun onBind(intent: Intent?): IBinder? {
        // The binder is created once and reused, so every client gets the same one.
        if (mBinder == null) {
            mBinder = BgMusicBinder(this)
        }
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        initMusicPlayer()
    }

    private fun initMusicPlayer() {
        audioPlayer = AudioPlayer()
        audioPlayer?.setAudioPlayerListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    override fun addMusic(music: BookBgMusicModel, isAutoPlay: Boolean) {
        // The check uses equals, so loading the current track again neither restarts it nor
        // notifies listeners.
        if (music == this.mPlayingMusic) {
            return
        }
        play(music, isAutoPlay)
    }


    override fun removeCurrentMusic() {
        this.mPlayingMusic = null

        audioPlayer?.stop()
    }

    override fun playMusic(music: BookBgMusicModel) {
        play(music, true)
    }

    /**
     * Sets the track to loop at half volume. Listeners get onMusicInfo even when isAutoPlay is
     * false and playback is not started.
     */
    private fun play(music: BookBgMusicModel, isAutoPlay: Boolean) {
        this.mPlayingMusic = music
        audioPlayer?.setDataSource(this, music.localPath)
        audioPlayer?.setRepeat()
        audioPlayer?.setVolume(0.5f)
        if (isAutoPlay) {
            audioPlayer?.start()
        }
        mBgMusicListeners.forEach {
            it.onMusicInfo(music)
        }
    }

    override fun playOrPause() {
        if (mPlayingMusic == null) {
            return
        }
        audioPlayer?.let {
            if (it.isPlaying()) {
                pause()
            } else {
                play()
            }
        }
    }

    override fun pause() {
        audioPlayer?.pause()
    }

    override fun play() {
        if (mPlayingMusic == null) {
            return
        }
        audioPlayer?.start()
    }

    /**
     * Also runs from onDestroy. Clearing the track makes play and playOrPause return early
     * afterwards.
     */
    override fun release() {
        audioPlayer?.release()
        mPlayingMusic = null
    }

    override fun getCurrentMusic(): BookBgMusicModel? {
        return mPlayingMusic
    }


    override fun isPlaying(): Boolean {
        return audioPlayer?.isPlaying()?:false
    }



    override fun addMusicPlayerListener(listener: BgMusicListener) {
        mBgMusicListeners.add(listener)
    }

    override fun removeMusicPlayerListener(listener: BgMusicListener?) {
        mBgMusicListeners.remove(listener)
    }

    override fun clearMusicPlayerListener() {
        mBgMusicListeners.clear()
    }

    /**
     * Passes the player's state code unchanged to each registered listener.
     */
    override fun onAudioStateChanged(state: Int) {
        mBgMusicListeners.forEach {
            it.onMusicState(state)
        }
    }

    override fun onAudioCompleted() {
    }
}
