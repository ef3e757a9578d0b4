/*
 * Plays video from a URL with an Android MediaPlayer and draws it on a SurfaceView's holder. The
 * SurfaceView constructor registers a SurfaceHolder callback that records each newly created
 * holder and attaches it to the player, and play attaches the stored holder again before starting.
 * load detaches the display, resets the player and prepares it asynchronously. The prepared
 * callback sets this class's own mMediaPlayerIsPrepared, which pause and resume check. Player
 * events and control calls are passed to one registered listener. Only the SurfaceView constructor
 * creates the MediaPlayer.
 */
package com.fenmenix.commonlibrary.video;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class MediaPlayerImpl extends BaseMediaPlayer{

    protected SurfaceView mSurfaceView;

    protected SurfaceHolder.Callback mSurfaceCallback;

    /**
     * Starts as the SurfaceView's own holder and is replaced by the holder passed to
     * surfaceCreated; play attaches whichever one is current.
     */
    protected SurfaceHolder mSurfaceHolder;

    // Hides the field of the same name in BaseMediaPlayer
    protected boolean mMediaPlayerIsPrepared;

    private MediaPlayer mMediaPlayer;

    private String mUrl;

    private BaseMediaPlayerListener mListener;

    /**
     * Creates no MediaPlayer and registers no surface callback; only the other constructor does
     * both.
     */
    public MediaPlayerImpl(){

    }

    public MediaPlayerImpl(SurfaceView surfaceView){
        this.mSurfaceView = surfaceView;
        this.mSurfaceHolder = this.mSurfaceView.getHolder();

        // The callback has to exist before addCallback is called, otherwise a null callback would
        // be registered.
        initSurfaceCallback();

        this.mSurfaceHolder.addCallback(mSurfaceCallback);

        init();
    }

    private void init(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
    }

    @Override
    public void addPlayListener(BaseMediaPlayerListener listener){
        this. mListener = listener;
    }

    @Override
    public void load(String url) {
        this.mUrl = url;
        // The display is detached before reset and is attached again later by play,
        // playWithDiaplayHolder or surfaceCreated.
        this.mMediaPlayer.setDisplay(null);
        this.mMediaPlayer.reset();
        // Cleared so that pause and resume are ignored until onPrepared fires for the new source.
        this.mMediaPlayerIsPrepared = false;
        try {
            this.mMediaPlayer.setDataSource(mUrl);
            this.mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if(mListener != null){
                // getMessage may return null; String.valueOf turns that into the text "null".
                mListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void play() {
        if(mMediaPlayer != null){
            // Reattaches the holder that load detached, using the latest one recorded by
            // surfaceCreated.
            mMediaPlayer.setDisplay(this.mSurfaceHolder);
            mMediaPlayer.start();
            // Seeking to 0 after start makes each play call restart from the beginning; resume
            // continues from the paused position.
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
            // A stopped MediaPlayer has to be prepared again before it can start, so the flag is
            // cleared.
            mMediaPlayerIsPrepared = false;
            if( mListener != null){
                mListener.onStopped();
            }
        }
    }

    @Override
    public void seekTo(long millSeconds) {
        if(mMediaPlayer != null){
            // The cast keeps only the low 32 bits, so values above Integer.MAX_VALUE milliseconds
            // wrap around.
            mMediaPlayer.seekTo((int)millSeconds);
        }
    }

    @Override
    public void setVolume(long volume) {
        if(mMediaPlayer != null){
            // The long is widened to float and the same value goes to both channels.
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
        // After release the field is null, so the guarded methods do nothing and the queries
        // return false or 0.
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * Uses the given holder instead of the stored one and restarts from the start; unlike play, it
     * sends no onStartPlay.
     */
    @Override
    protected void playWithDiaplayHolder(SurfaceHolder holder) {
        if(mMediaPlayer != null){
            mMediaPlayer.setDisplay(holder);
            mMediaPlayer.start();
            mMediaPlayer.seekTo(0);
        }

    }

    private void initSurfaceCallback(){
        this.mSurfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d("FFmpegUtils", "surface created");

                // Keeping the newest holder lets a later play attach the surface that exists now,
                // not one that was destroyed.
                MediaPlayerImpl.this.mSurfaceHolder = holder;

                // The player is null after doDestroy, so the attach step is skipped then.
                if(MediaPlayerImpl.this.mMediaPlayer != null){
                    MediaPlayerImpl.this.mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d("FFmpegUtils", "surface change:width:"+width+" height:"+height);
            }

            @Override

            public void surfaceDestroyed(SurfaceHolder holder) {
                // Nothing is detached here; the player keeps this holder until load, play or the
                // next surfaceCreated replaces it.
                Log.d("FFmpegUtils", "surface destroy");

            }
        };
    }

    MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Because the field declared in this class hides the base-class field, this sets the
            // one read by pause and resume here.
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
            // Returning true marks the error handled, so MediaPlayer does not go on to call
            // onCompletion, and the error is not reported as onPlayComplete.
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
