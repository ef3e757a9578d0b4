/*
 * Plays one background audio track through a single MediaPlayer and repeats it loopNum times.
 * setSource resets the player and loads a file path or assets entry, startBgm prepares
 * asynchronously, onPrepared starts playback, and onCompletion either restarts or stops it. The
 * state field follows the player lifecycle, so start, resume and stop act only from matching
 * states.
 */
package com.landatix.musicalstories.widget.animation.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class BgmPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = BgmPlayer.class.getSimpleName();

    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_COMPLETED = 6;

    private MediaPlayer mediaPlayer;

    /**
     * Holds one of the STATE_ constants and is updated after each transition this class drives;
     * callers read it through getState.
     */
    private int state;

    /**
     * Number of plays before stopping, where -1 repeats forever; it stays 0 until setLoopNum is
     * called, and both 0 and 1 give a single play.
     */
    private int loopNum;

    private int currentNum;

    public BgmPlayer() {
        init();
    }

    private void init() {
        mediaPlayer = new MediaPlayer();
        state = STATE_IDLE;

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    public void setLoopNum(int loopNum) { this.loopNum = loopNum; }

    public void setSource(Context context, String source, boolean fromAssets) {
        try {
            mediaPlayer.reset();
            state = STATE_IDLE;
            currentNum = 0;

            if (fromAssets) {
                AssetFileDescriptor afd = context.getAssets().openFd(source);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            } else {
                mediaPlayer.setDataSource(source);
            }

            state = STATE_INITIALIZED;
        } catch (IOException e) {
            // On failure the player is reset and left IDLE, so a later startBgm does nothing until
            // a new source loads.
            Log.e(TAG, "设置背景音文件错误：" + e.getMessage());
            mediaPlayer.reset();
            state = STATE_IDLE;
        }
    }

    private void start() {
        mediaPlayer.start();
        state = STATE_STARTED;
    }

    /**
     * 开启背景音乐
     */
    public void startBgm() {
        // Preparation happens only from INITIALIZED, so a repeat call while preparing or playing
        // is ignored.
        if (state == STATE_INITIALIZED) {
            mediaPlayer.prepareAsync();
        }
    }

    /**
     * 暂停播放
     */
    public void pauseBgm() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
        }
    }

    /**
     * 播放暂停后恢复播放
     */
    public void resumeBgm() {
        if (state == STATE_PAUSED) {
            start();
        }
    }

    /**
     * 结束播放，播放器处于停止状态
     */
    public void stopBgm() {
        if (state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED || state == STATE_STOPPED || state == STATE_COMPLETED) {
            mediaPlayer.stop();
            state = STATE_STOPPED;
        }
    }

    public int getState() {
        return state;
    }

    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        state = STATE_COMPLETED;
        currentNum++;

        // loopNum 为 -1 时无限循环
        if (currentNum >= loopNum && loopNum != -1) {
            stopBgm();
        } else {
            start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error handled so onCompletion is not called; after reset,
        // setSource must run again before startBgm can play.
        mp.reset();
        state = STATE_IDLE;
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = STATE_PREPARED;

        start();
    }
}
