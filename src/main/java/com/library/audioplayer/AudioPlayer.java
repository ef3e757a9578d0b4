/*
 * Wraps an ijkplayer instance to play one audio source and report to a single listener. Callers
 * set a path with initAudioPath, then drive startAudio, pauseAudio and stopAudio, and releaseAudio
 * ends the player. An AudioStatus field gates each call, and calls made in the wrong state are
 * logged rather than thrown. While playing, a Timer posts a tick every 300 ms to a main-thread
 * Handler, which forwards duration and position to the listener. Pause, stop, completion and
 * release cancel the timer.
 */
package com.library.audioplayer;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkLibLoader;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 作用       提供语音讲解的播放器
 */

public class AudioPlayer {
    private final String tag = AudioPlayer.class.getSimpleName();
    /**
     * Set to null by releaseAudio and not rebuilt by any shown method.
     */
    private IjkMediaPlayer mediaPlayer;
    private IjkLibLoader ijkLibLoader;
    private MediaPlayerListener mListener;

    /**
     * Tracks the calls made on this wrapper and a track's end, not the native player's own state.
     */
    public enum AudioStatus {
        AUDIO_STATUS_NO_READY,
        AUDIO_STATUS_READY,
        AUDIO_STATUS_STARTING,
        AUDIO_STATUS_PAUSE,
        AUDIO_STATUS_STOP,
    }

    private AudioStatus status;
    /**
     * Bound to the main looper, so progress callbacks reach the listener on the main thread, not
     * on the timer's thread.
     */
    private Handler mHandler;
    private Timer updateProcessTimer;
    private ProgressTimerTask progressTimerTask;

    public AudioPlayer() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // progress tick posted by ProgressTimerTask
                    case 2000:
                        // The isPlaying check drops ticks that arrive after the player has paused
                        // or ended.
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && mListener != null) {
                            mListener.mediaPlayProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                        }
                        break;
                }
            }
        };
        initAudio();
    }

    private void initAudio() {
        status = AudioStatus.AUDIO_STATUS_NO_READY;
        if (ijkLibLoader == null) {
            mediaPlayer = new IjkMediaPlayer();
        } else {
            mediaPlayer = new IjkMediaPlayer(ijkLibLoader);
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int i, Bundle bundle) {
                return true;
            }
        });
    }

    /**
     * Status becomes READY once preparation is requested, not when it finishes. An IOException
     * from setDataSource leaves the status as it was.
     */
    public void initAudioPath(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            status = AudioStatus.AUDIO_STATUS_READY;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Start is accepted from READY, PAUSE or STOP. From NO_READY, including after releaseAudio, or
     * while already STARTING, the thrown exception is caught below and only logged.
     */
    public void startAudio() {
        try {
            if (status == AudioStatus.AUDIO_STATUS_NO_READY) {
                throw new IllegalStateException("音频播放器没有初始化，请检查音频播放器是否初始化");
            } else if (status == AudioStatus.AUDIO_STATUS_STARTING) {
                throw new IllegalStateException("音频播放器播放中.");
            } else if (mediaPlayer == null) {
                throw new IllegalStateException("音频播放器没有初始化，请检查播放器是初始化.");
            }
            // Both listeners are registered again on every start, replacing the previous ones.
            mediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                    // A buffering report of 0 percent is not forwarded as progress.
                    if (percent != 0) {
                        if (mListener != null) {
                            mListener.mediaPlayProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                        }
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    // Cancelling the timer stops further ticks once the track has ended.
                    cancelProgressTimer();
                    status = AudioStatus.AUDIO_STATUS_STOP;
                    if (mListener != null) {
                        mListener.mediaPlayerEnd();
                    }
                }
            });
            mediaPlayer.start();
            startProgressTimer();
            status = AudioStatus.AUDIO_STATUS_STARTING;
            if (mListener != null)
                mListener.mediaPlayerStart();
            Log.i(tag, "音频播放器开始");
        } catch (Throwable e) {
            Log.e(tag, e.getMessage());
        }
    }

    /**
     * Only a STARTING player can pause. pause() is skipped if the native player is not actually
     * playing, yet the status still becomes PAUSE and the listener is told.
     */
    public void pauseAudio() {
        try {
            if (status == AudioStatus.AUDIO_STATUS_STARTING) {
                if (mediaPlayer == null) {
                    throw new IllegalStateException("音频播放器没有初始化，请检查音频播放器是否初始化");
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                cancelProgressTimer();
                status = AudioStatus.AUDIO_STATUS_PAUSE;
                if (mListener != null)
                    mListener.mediaPlayerPause();
                Log.i(tag, "音频播放器暂停");

            } else {
                throw new IllegalStateException("音频播放器没有播放");
            }
        } catch (Throwable e) {
            Log.e(tag, e.getMessage());
        }
    }

    public void stopAudio() {
        try {
            // Stopping is allowed from STARTING, PAUSE or STOP, so a repeated stop notifies the
            // listener again.
            if (status == AudioStatus.AUDIO_STATUS_NO_READY || status == AudioStatus.AUDIO_STATUS_READY) {
                throw new IllegalStateException("音频播放器没有播放");
            }
            if (mediaPlayer != null)
                mediaPlayer.stop();
            cancelProgressTimer();
            status = AudioStatus.AUDIO_STATUS_STOP;
            if (mListener != null) {
                mListener.mediaPlayerStop();
            }
            Log.i(tag, "音频播放器停止播放");
        } catch (Throwable e) {
            Log.e(tag, e.getMessage());
        }
    }

    /**
     * Release runs in any state. Afterwards the NO_READY status makes startAudio refuse to play.
     */
    public void releaseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        cancelProgressTimer();
        status = AudioStatus.AUDIO_STATUS_NO_READY;
        Log.i(tag, "释放音频播放器");
    }

    /**
     * Runs on the Timer's own thread, so it only posts message 2000 and leaves the player calls to
     * the handler.
     */
    private class ProgressTimerTask extends TimerTask {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(2000);

        }
    }

    private void startProgressTimer() {
        cancelProgressTimer();
        updateProcessTimer = new Timer();
        progressTimerTask = new ProgressTimerTask();
        // No initial delay and a 300 ms period, about three ticks per second.
        updateProcessTimer.schedule(progressTimerTask, 0, 300);
    }

    /**
     * Each step is skipped when its object is null, so this can run when no timer exists. Clearing
     * all handler messages drops ticks already queued, so no progress reaches the listener after a
     * pause or stop.
     */
    private void cancelProgressTimer() {
        if (updateProcessTimer != null) {
            updateProcessTimer.cancel();
            updateProcessTimer = null;
        }
        if (progressTimerTask != null) {
            progressTimerTask.cancel();
            progressTimerTask = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface MediaPlayerListener {
        void mediaPlayerStart();

        void mediaPlayerEnd();

        void mediaPlayerPause();

        void mediaPlayerStop();

        /**
         * Both values come from the player's getDuration and getCurrentPosition, in the units it
         * reports.
         */
        void mediaPlayProgress(long allTime, long curTime);
    }

    public void setMediaPlayerListener(MediaPlayerListener listener) {
        mListener = listener;
    }
}
