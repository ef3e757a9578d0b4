/*
 * Plays one audio source at a time on an Android MediaPlayer and tracks its own PlayState,
 * reporting each change to an optional listener. play passes a URL to setDataSource, which resets
 * the player, chooses a content Uri, a local path or a caching HTTP proxy, and starts asynchronous
 * preparation. The MediaPlayer callbacks then move the state to prepared, playing, completed or
 * error. Transport calls check the tracked state before touching the player, and a seek made while
 * preparing is held until onPrepared. release frees the player, and a later play creates a new
 * one.
 */
package com.landatix.musicalstories.mvlisten.music.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.danikula.videocache.HttpProxyCacheServer;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerListener;

import java.io.File;
import java.io.IOException;

public class MusicPlayerEngine implements IMediaPlayer,MediaPlayer.OnPreparedListener
        ,MediaPlayer.OnCompletionListener
        ,MediaPlayer.OnErrorListener
        ,MediaPlayer.OnInfoListener
        ,MediaPlayer.OnBufferingUpdateListener{

    private MediaPlayer mPlayer;

    private MusicPlayerListener mPlayerListener;

    /**
     * Mirrors the MediaPlayer's state; only updatePlayState writes it, and isInPlaybackState reads
     * it to guard the transport calls.
     */
    private int  mPlayState  = PlayState.STATE_IDLE;

    /**
     * Zero means no pending seek, so a pending seek to position 0 is simply dropped; cleared for
     * each new source.
     */
    private long mSeekWhenPrepared;  // recording the seek position while preparing

    /**
     * Last value from onBufferingUpdate, reset to 0 for each new source.
     */
    private int mCurrentBufferPercentage;

    private Context mContext;

    /**
     * Each engine builds its own proxy, caching streamed audio in an audio folder under the app's
     * external cache directory.
     */
    private HttpProxyCacheServer mCacheProxy;

    public MusicPlayerEngine(Context context) {
        this.mContext = context;
        if(mCacheProxy == null){
            mCacheProxy = newCacheProxy(context);
        }
    }

    private HttpProxyCacheServer newCacheProxy(Context context) {
        File cacheDir = new File(context.getExternalCacheDir(), "audio");
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(cacheDir)
                .build();
    }

    private void createMediaPlayer(){
        if(mPlayer == null){
            mPlayer = new MediaPlayer();
        }
    }

    /**
     * The field is set before the listener runs, so a listener that calls isPlaying or getState
     * already sees the new state.
     */
    private void updatePlayState(int state,String msg){
        mPlayState = state;
        if(mPlayerListener != null){
            mPlayerListener.onPlayerState(state,msg);
        }
    }

    private void setDataSource(String url) {
        createMediaPlayer();
        try {
            // reset returns the player to idle so a new source can be set whatever state it was
            // in; the listeners are bound again afterwards.
            mPlayer.reset();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
            mPlayer.setOnInfoListener(this);
            mPlayer.setOnBufferingUpdateListener(this);

            mCurrentBufferPercentage = 0;
            mSeekWhenPrepared = 0;
            if(url.startsWith("content://")){
                mPlayer.setDataSource(mContext, Uri.parse(url));
            }else if(url.startsWith("/storage")){
                mPlayer.setDataSource(url);
            }else{
                String proxyUrl = mCacheProxy.getProxyUrl(url);
                mPlayer.setDataSource(proxyUrl);
            }
            // prepareAsync returns at once; the outcome arrives later through onPrepared or
            // onError.
            mPlayer.prepareAsync();

            updatePlayState(PlayState.STATE_PREPARING,"");
        } catch (IOException | IllegalArgumentException e) {
            updatePlayState(PlayState.STATE_ERROR,"");
        }
    }

    /**
     * 是否处于正在播放、暂停、完成状态,可以播放，暂停等操作
     * @return true:是 false 不是
     */
    private boolean isInPlaybackState() {
        // PREPARED, PLAYING, PAUSE and COMPLETED pass; from COMPLETED a start replays the track
        // from the beginning.
        return (
                mPlayer != null &&
                        mPlayState != PlayState.STATE_ERROR &&
                        mPlayState != PlayState.STATE_IDLE &&
                        mPlayState != PlayState.STATE_PREPARING);
    }

    public void setMusicPlayerListener(MusicPlayerListener listener){
        this.mPlayerListener = listener;
    }

    /**
     * A null or empty URL is ignored, leaving the current source and state untouched.
     */
    public void play(String url) {
        if (url != null && url.length() > 0) {
            setDataSource(url);
        }
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mPlayer.start();
            updatePlayState(PlayState.STATE_PLAYING,"");
        }
    }

    @Override
    public void pause() {
        // Requiring PLAYING keeps a pause in PREPARED or COMPLETED from changing the state to
        // PAUSE.
        if (isInPlaybackState() && isPlaying()) {
            mPlayer.pause();
            updatePlayState(PlayState.STATE_PAUSE,"");
        }
    }

    @Override
    public void stop() {
       if(mPlayer != null){
           // After reset the player is idle with no source, so start and seekTo do nothing until
           // play sets a new one.
           mPlayer.reset();
           updatePlayState(PlayState.STATE_IDLE,"");
       }
    }


    @Override
    public void release() {
        // stop runs first so the listener sees IDLE; then the player is freed and dropped, and the
        // next play builds a new one.
        stop();
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
    }

    @Override
    public long getDuration() {
        // Outside a playback state, including while preparing, this and getPosition return 0
        // instead of querying the player.
        return isInPlaybackState() ? mPlayer.getDuration() : 0;
    }

    @Override
    public long getPosition() {
        return isInPlaybackState() ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(long msec) {
        if (isInPlaybackState()) {
            // The cast to int limits positions to Integer.MAX_VALUE milliseconds, about 24.8 days.
            mPlayer.seekTo((int) msec);
            mSeekWhenPrepared = 0;
        } else {
            // Held until onPrepared; example: seekTo(30000) while PREPARING stores 30000 and
            // playback starts at 30 s. play clears this value, so only a seek made after play
            // survives.
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public int getBufferPercentage() {
        // With no player this is 0; otherwise it is the last buffering percentage, even in IDLE or
        // ERROR.
        if (mPlayer != null) {
            return mCurrentBufferPercentage;
        }
        return 0;
    }

    @Override
    public int getState() {
        return mPlayState;
    }

    @Override
    public boolean isPreparing() {
        return mPlayState == PlayState.STATE_PREPARING;
    }

    @Override
    public boolean isPrepared() {
        return mPlayState == PlayState.STATE_PREPARED;
    }

    @Override
    public boolean isPlaying() {
        return mPlayState == PlayState.STATE_PLAYING;
    }

    @Override
    public boolean isPausing() {
        return mPlayState == PlayState.STATE_PAUSE;
    }

    @Override
    public boolean isCompleted() {
        return mPlayState == PlayState.STATE_COMPLETED;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The state becomes PREPARED first, so getDuration returns the real length for the
        // listener and the pending seekTo below reaches the player instead of being stored again.
        updatePlayState(PlayState.STATE_PREPARED,"");
        if (mPlayerListener != null) {
            mPlayerListener.onPlayerPrepared(getDuration());
        }

        if (mSeekWhenPrepared != 0) {
            seekTo(mSeekWhenPrepared);
        }

        // Playback starts automatically once prepared; callers need not call start after play.
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        updatePlayState(PlayState.STATE_COMPLETED,"");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // MEDIA_ERROR_UNKNOWN carries the specific code in extra, so that is passed instead.
        // Returning true marks the error handled, which stops MediaPlayer from also calling
        // onCompletion.
        updatePlayState(PlayState.STATE_ERROR,getErrorMessage(what == MediaPlayer.MEDIA_ERROR_UNKNOWN ? extra : what));
        return true;
    }

    /**
     * Takes what, or extra when what is the generic unknown code. Unlisted codes give an empty
     * message, and a missing network overrides every message.
     */
    private String getErrorMessage(int what) {
        String errorMsg = "";
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                errorMsg = "媒体流错误";
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                errorMsg = "播放器内部错误";
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
            // I/O and timeout errors share one message, as do unsupported and malformed media.
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                errorMsg = "网络连接超时";
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                errorMsg = "请求播放失败：403";
                break;
            case MediaPlayer.MEDIA_ERROR_SYSTEM:
                errorMsg = "系统错误";
                break;
            default:
                break;
        }
        if(!isCheckNetwork()){
            errorMsg = "设备未连网，请检查网络连接！";
        }
        return errorMsg;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mCurrentBufferPercentage = percent;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false tells MediaPlayer the info event was not handled; no info events change
        // the state.
        return false;
    }

    public boolean isCheckNetwork() {
        ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
        boolean hasNetWork = false;
        if (activeNetInfo != null) {
            int type = activeNetInfo.getType();
            // Only mobile and Wi-Fi count; any other connected type, such as Ethernet, is treated
            // as no network.
            hasNetWork = (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI);
        }
        return hasNetWork;
    }
}
