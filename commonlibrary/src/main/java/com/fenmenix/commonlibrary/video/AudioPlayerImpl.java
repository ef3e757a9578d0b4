/*
 * Plays audio from a URL through one Android MediaPlayer that the constructor creates and routes
 * to the music stream. load resets the player and starts asynchronous preparation. The prepared
 * callback sets mMediaPlayerIsPrepared, inherited from BaseMediaPlayer, and play, pause and resume
 * do nothing until that flag is true. stop clears the flag, so a new load is needed before playing
 * again. Player callbacks and the control methods pass events to the one registered listener, when
 * one is set.
 */
package com.fenmenix.commonlibrary.video;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

public class AudioPlayerImpl extends BaseMediaPlayer{

    /**
     * Created once in init and set to null only by doDestroy, which the null checks in the other
     * methods depend on.
     */
    private MediaPlayer mMediaPlayer;

    private String mUrl;

    /**
     * Only one listener is kept; a later addPlayListener call replaces the earlier one.
     */
    private BaseMediaPlayerListener mListener;

    public AudioPlayerImpl(){
        init();
    }

    @Override
    public void addPlayListener(BaseMediaPlayerListener listener) {
        this.mListener = listener;
    }

    @Override
    public void load(String url) {
        this.mUrl = url;
        // Cleared first, so play, pause and resume are ignored until onPrepared fires for this new
        // source.
        mMediaPlayerIsPrepared = false;
        // reset returns the player to the idle state that setDataSource requires, whatever source
        // was loaded or playing before.
        this.mMediaPlayer.reset();
        try {
            this.mMediaPlayer.setDataSource(url);
            // Preparation runs in the background; success arrives in mOnPreparedListener and
            // failure in mOnErrorListener.
            this.mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if(mListener != null){
                // getMessage may return null; String.valueOf turns that into the text "null"
                // rather than passing null to the listener.
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }
    }

    private void init(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
    }

    @Override
    public void play() {
        if(mMediaPlayer != null && mMediaPlayerIsPrepared){
            mMediaPlayer.start();
            // Seeking to 0 right after start makes each play call restart from the beginning,
            // while resume continues from the paused position.
            mMediaPlayer.seekTo(0);
            if( mListener != null){
                mListener.onStartPlay();
            }
        }
    }

    @Override
    public void pause() {
        if(mMediaPlayer != null && mMediaPlayerIsPrepared){
            // Checking isPlaying keeps onPaused from firing when nothing was playing.
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.pause();
                if( mListener != null){
                    mListener.onPaused();
                }
            }
        }
    }

    @Override
    public void resume() {
        if(mMediaPlayer != null && mMediaPlayerIsPrepared){
            mMediaPlayer.start();
            if( mListener != null){
                mListener.onResumed();
            }
        }
    }

    @Override
    public void stop() {
        if(mMediaPlayer != null){
            mMediaPlayer.stop();
            // A stopped MediaPlayer has to be prepared again before start, so the flag is cleared
            // and play waits for another load.
            mMediaPlayerIsPrepared = false;
            if( mListener != null){
                mListener.onStopped();
            }
        }
    }

    @Override
    public void seekTo(long millSeconds) {
        if(mMediaPlayer != null){
            // The cast keeps only the low 32 bits, so positions above Integer.MAX_VALUE
            // milliseconds, about 24.8 days, wrap around.
            mMediaPlayer.seekTo((int)millSeconds);
        }
    }

    @Override
    public void setVolume(long volume) {
        if(mMediaPlayer != null){
            // The long is widened to float and the same value goes to the left and right channels.
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void doDestroy() {
        // After release the field is set to null, so the guarded methods do nothing and the
        // queries return false or 0.
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * Audio has no display surface, so this override does nothing.
     */
    @Override
    protected void playWithDiaplayHolder(SurfaceHolder holder) {

    }

    /**
     * Runs when prepareAsync finishes; it is the only place in this class where the prepared flag
     * becomes true.
     */
    MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mMediaPlayerIsPrepared = true;
            if(mListener != null){
                mListener.onLoadFinished();
            }
        }
    };

    MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if(mListener != null){
                // The framework callback carries no message, so an empty string is sent and the
                // extra code is dropped.
                mListener.onError(what, "");
            }
            // Returning true tells MediaPlayer the error was handled, so it does not go on to
            // call the completion listener.
            return true;
        }
    };

    MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if(mListener != null){
                mListener.onPlayComplete();
            }
        }
    };

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public boolean isLoading() {
        // Loading state is not tracked here, so this returns a fixed value.
        return false;
    }

    @Override
    public float getBufferPercent() {
        // Buffering progress is not tracked, so this returns 0.
        return 0;
    }
}
