/*
 * Lets app screens start and bind the background music service, then drive it through one shared
 * singleton. bindToService records a connection for each bound context and returns a Token. When
 * the service connects, its binder is stored and the optional callback runs, and from then on the
 * presenter methods forward to that binder. unBindFromService drops a connection, and once none
 * remain it clears the listeners and forgets the binder. Before the binder arrives or after it is
 * forgotten, every forwarded call does nothing, getCurrentMusic returns null and isPlaying returns
 * false.
 */
package com.landatix.musicalstories.diybook.ui.bgmusic.service

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.landatix.musicalstories.diybook.model.book.BookBgMusicModel
import java.util.WeakHashMap

/**
 用于Activity绑定Service使用，使用proxy，相当于Binder的proxy
 */
class BgMusicManager : BgMusicPresenter {
    /**
     * Both instance and getInstance return the one object created in SingletonHolder.
     */
    companion object {
        @JvmField
        val instance: BgMusicManager = SingletonHolder.outInstance

        fun getInstance(): BgMusicManager = instance
    }

    private object SingletonHolder {
        val outInstance = BgMusicManager()
    }

    /**
     * Shared by every connection: the binder from the most recent onServiceConnected is the one
     * used.
     */
    private var mBinder: BgMusicBinder? = null
    /**
     * Keyed by the ContextWrapper built in each bindToService call, so each call adds its own
     * entry even for the same context. The key is weak, so an entry stays reachable only while the
     * Token holding that wrapper is kept.
     */
    private val mConnectionMap = WeakHashMap<Context, BgMusicServiceConnection>()

    /**
     * True only between onServiceConnected delivering the binder and the unbind of the last
     * connection.
     */
    fun isRunningService(): Boolean {
        return mBinder != null
    }

    fun bindToService(context: Context, callback: (() -> Unit)?): Token? {
        var context = context
        // A child activity binds through its parent activity
        (context as? Activity)?.parent?.let {
            context = it
        }
        val contextWrapper = ContextWrapper(context)
        val intent = Intent(
            contextWrapper,
            BgMusicService::class.java
        )
        // The service is started as well as bound, so it is not destroyed when every client
        // unbinds; stopService ends it.
        contextWrapper.startService(intent)
        val binder = BgMusicServiceConnection(callback)
        if (contextWrapper.bindService(
                intent, binder, Context.BIND_AUTO_CREATE
            )
        ) {
            mConnectionMap[contextWrapper] = binder
            return Token(
                contextWrapper
            )
        }
        // If the bind fails, nothing is recorded and the caller gets null, so there is no Token to
        // unbind with.
        return null
    }

    private inner class BgMusicServiceConnection(val callback: (() -> Unit)?) : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Only a BgMusicBinder is accepted, which holds only for a service in the same
            // process. With any other binder the callback never runs.
            if (service is BgMusicBinder) {
                mBinder = service
                callback?.invoke()
            }
        }

        override fun onServiceDisconnected(className: ComponentName?) {
        }
    }

    fun unBindFromService(serviceToken: Token) {
        val mContextWrapper = serviceToken.contextWrapper
        val binder = mConnectionMap[mContextWrapper]
        if (binder != null) {
            mContextWrapper.unbindService(binder)
            mConnectionMap.remove(mContextWrapper)
        }
        if (mConnectionMap.isEmpty()) {
            this.clearMusicPlayerListener()
            // Once the last connection is gone, proxy calls do nothing until the next connection.
            mBinder = null
        }
    }

    fun stopService(context: Context) {
        context.stopService(Intent(context, BgMusicService::class.java))
    }

    class Token(val contextWrapper: ContextWrapper)

    override fun addMusic(music: BookBgMusicModel, isAutoPlay: Boolean) {
        mBinder?.addMusic(music, isAutoPlay)
    }


    override fun removeCurrentMusic() {
        mBinder?.removeCurrentMusic()
    }

    override fun playMusic(music: BookBgMusicModel) {
        mBinder?.playMusic(music)
    }

    override fun playOrPause() {
        mBinder?.playOrPause()
    }

    override fun pause() {
        mBinder?.pause()
    }

    override fun play() {
        mBinder?.play()
    }

    override fun release() {
        mBinder?.release()
    }

    override fun getCurrentMusic(): BookBgMusicModel? {
        return mBinder?.getCurrentMusic()
    }

    override fun isPlaying(): Boolean {
        return mBinder?.isPlaying()?:false
    }

    override fun addMusicPlayerListener(listener: BgMusicListener) {
        mBinder?.addMusicPlayerListener(listener)
    }

    override fun removeMusicPlayerListener(listener: BgMusicListener?) {
        mBinder?.removeMusicPlayerListener(listener)
    }

    override fun clearMusicPlayerListener() {
        mBinder?.cleanMusicPlayerListener()
    }
}
