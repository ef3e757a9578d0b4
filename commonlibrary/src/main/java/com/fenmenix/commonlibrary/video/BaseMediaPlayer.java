/*
 * Defines the controls shared by the audio and video players: loading a URL, transport, seeking,
 * volume, position queries, teardown and listener registration. Subclasses set
 * mMediaPlayerIsPrepared once the current source has finished preparing.
 */
package com.fenmenix.commonlibrary.video;

import android.view.SurfaceHolder;

public abstract class BaseMediaPlayer {

    protected boolean mMediaPlayerIsPrepared, mAutoPlayerWhenHolderCreated;

    public abstract void load(String url);

    public abstract void play();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void seekTo(long millSeconds);

    public abstract void setVolume(long volume);

    public abstract  long getDuration();

    public abstract long getCurrentPosition();

    public abstract void doDestroy();

    public abstract void addPlayListener(BaseMediaPlayerListener listener);

    /**
     * Starts playback on the given surface holder; a player without video may leave it empty.
     */
    protected abstract void playWithDiaplayHolder(SurfaceHolder holder);

    public abstract boolean isPlaying();

    public abstract boolean isLoading();

    public abstract float getBufferPercent();
}
