/*
 * Wraps one IjkMediaPlayer to play a single audio file, tracks a coarse play state in an enum, and
 * reports start, pause, stop, end and progress to one listener. Callers set the file with
 * initAudioPath, drive playback with startAudio, pauseAudio and stopAudio, and finish with
 * releaseAudio. Each of the three playback calls checks the current state first and logs, rather
 * than throws, when called out of order. While playing, a java.util.Timer ticks every 300 ms on
 * its own thread and posts a message to a main-looper Handler. That handler reads length and
 * position from the player and passes them to the listener, so timer progress arrives on the main
 * thread.
 */
package com.landatix.musicalstories.presentation.view;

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

public class AudioPlayerManager {

    /**
     * Log tag, set to the simple class name.
     */
    private String TAG = AudioPlayerManager.class.getSimpleName();

    // 当前试音状态
    public enum AudioStatus {
        // 未初始化
        AUDIO_STATUS_NO_READY,
        // 初始化完成，就绪
        AUDIO_STATUS_READY,
        // 正在播放音频
        AUDIO_STATUS_STARTING,
        // 暂停播放
        AUDIO_STATUS_PAUSE,
        // 停止播放
        AUDIO_STATUS_STOP
    }

    /**
     * Created once in the constructor and set to null by releaseAudio; nothing creates it again,
     * so a released manager cannot play again.
     */
    private IjkMediaPlayer mMediaPlayer;
    /**
     * Starts as NO_READY; the state checks in startAudio, pauseAudio and stopAudio read this
     * field, not the player's own state.
     */
    private AudioStatus mStatus = AudioStatus.AUDIO_STATUS_NO_READY;
    /**
     * One listener, which may be null; every callback site checks for null first.
     */
    private MediaPlayerListener mListener;

    private IjkLibLoader ijkLibLoader;

    /**
     * The task and the timer are replaced together by startProgressTimer and cleared together by
     * cancelProgressTimer.
     */
    private ProgressTimerTask mProgressTimerTask;
    private Timer updateProcessTimer;

    public AudioPlayerManager(){
        // Only builds the player, with no data source yet, so the status stays NO_READY until
        // initAudioPath runs.
        initAudio();
    }

    private void initAudio(){
        mMediaPlayer = new IjkMediaPlayer();
        // Routes output to the music stream, so the media volume controls it.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The native invoke callback returns true for every event.
        mMediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int what, Bundle args) {
                return true;
            }
        });
    }

    /**
     * 初始化文件资源位置
     * @param audioPath 音频文件所在位置
     */
    public void initAudioPath(String audioPath) {

        try {
            // reset returns the player to idle, so a new data source may be set even if another
            // file was loaded or playing.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(audioPath);
            mMediaPlayer.prepareAsync();
            // READY is set as soon as preparation is requested, not when it finishes. If an
            // IOException is thrown, the status becomes NO_READY.
            mStatus = AudioStatus.AUDIO_STATUS_READY;
        } catch (IOException e) {
            mStatus = AudioStatus.AUDIO_STATUS_NO_READY;
            e.printStackTrace();
        }
    }

    /**
     * 播放音频
     */
    public void startAudio() {

        try {
            // NO_READY and STARTING are rejected, while READY, PAUSE and STOP go on; a throw here
            // only reaches the catch below, so an out-of-order call just logs.
            if (mStatus == AudioStatus.AUDIO_STATUS_NO_READY) {
                throw new IllegalStateException("The audio player is not initialized. Please check if the video player is initialized.");
            }
            if (mStatus == AudioStatus.AUDIO_STATUS_STARTING) {
                throw new IllegalStateException("audio player is playing...");
            }

            if (null == mMediaPlayer) {
                throw new IllegalStateException("The audio player is not initialized. Please check if the video player is initialized.");
            }

            // Both listeners are set again on each start, replacing the previous ones.
            mMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
                    Log.e("TAG","++++++++++++++++"+percent);
                    // Also reports progress from buffering, outside the timer, but only once the
                    // percent is above zero.
                    if (percent != 0 && mListener != null){
                        mListener.mediaPlayProgress(mMediaPlayer.getDuration(),mMediaPlayer.getCurrentPosition());
                    }

                }
            });

            mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer iMediaPlayer) {
                    // The timer is cancelled before notifying, so no progress arrives after
                    // mediaPlayerEnd; READY lets a later startAudio play the file again.
                    cancelProgressTimer();
                    mStatus = AudioStatus.AUDIO_STATUS_READY;
                    if(mListener != null) {
                        mListener.mediaPlayerEnd();
                    }
                }
            });

            // The timer starts only after the player does, and the status and callback come after
            // both. A failure in start therefore leaves the status unchanged.
            // A stopped player is prepared again first; playback begins once it is prepared.
            if (mStatus == AudioStatus.AUDIO_STATUS_STOP) {
                mMediaPlayer.prepareAsync();
            }
            mMediaPlayer.start();
            startProgressTimer();
            mStatus = AudioStatus.AUDIO_STATUS_STARTING;
            if (null != mListener) {
                mListener.mediaPlayerStart();
            }
            Log.i(TAG, "start audio play");
        } catch (Throwable e) {
            // Every Throwable, including the state errors above, is logged and not rethrown.
            Log.e(TAG, e.getMessage());
        }
    }


    /**
     * 暂停音频
     */
    public void pauseAudio() {
        try {
            // Only a STARTING player can be paused; a second pause just logs.
            if (mStatus != AudioStatus.AUDIO_STATUS_STARTING) {
                throw new IllegalStateException("audio not start");
            }

            if (null == mMediaPlayer) {
                throw new IllegalStateException("The audio player is not initialized. Please check if the video player is initialized.");
            }

            // pause is sent only when the player reports it is playing, but the status becomes
            // PAUSE either way.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
            cancelProgressTimer();
            mStatus = AudioStatus.AUDIO_STATUS_PAUSE;
            if (null != mListener) {
                mListener.mediaPlayerPause();
            }
            Log.i(TAG, "pause audio player");
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 停止音频
     */
    public void stopAudio() {
        try {
            // Stop is allowed from STARTING, PAUSE and STOP, so a repeated stop calls the player's
            // stop again.
            if (mStatus == AudioStatus.AUDIO_STATUS_NO_READY || mStatus == AudioStatus.AUDIO_STATUS_READY) {
                throw new IllegalStateException("audio not start");
            }
            if (null != mMediaPlayer) {
                mMediaPlayer.stop();
            }
            cancelProgressTimer();
            // STOP makes the next startAudio call prepareAsync before start.
            mStatus = AudioStatus.AUDIO_STATUS_STOP;
            if(null != mListener) {
                mListener.mediaPlayerStop();
            }

            Log.i(TAG, "stop audio player");
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
        }
    }


    /**
     * 释放音频
     */
    public void releaseAudio() {
        // On a second call the player is already null, so only the timer and the status are reset.
        if (null != mMediaPlayer){
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        cancelProgressTimer();
        // With NO_READY, every later start, pause or stop only logs.
        mStatus = AudioStatus.AUDIO_STATUS_NO_READY;

        Log.i(TAG, "release audio player");
    }

    /**
     * 获取当前音频就绪的状态
     */
    public AudioStatus getStatus() {

       return mStatus;
    }

    /**
     * 停止音频
     */
    private void stop() {
        // Same steps as stopAudio, but without the mediaPlayerStop callback.
        try {
            if (mStatus == AudioStatus.AUDIO_STATUS_NO_READY || mStatus == AudioStatus.AUDIO_STATUS_READY) {
                throw new IllegalStateException("audio not start");
            }
            if (null != mMediaPlayer) {
                mMediaPlayer.stop();
            }
            cancelProgressTimer();
            mStatus = AudioStatus.AUDIO_STATUS_STOP;

            Log.i(TAG, "stop audio player");
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 获取当前音频播放时间戳
     */
    public long getDuration() {
        if (null != mMediaPlayer) {
            // Returns the current playback position, and 0 once the player is released.
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 获取当前音频文件时间长度
     */
    public long getLength() {
        if (null != mMediaPlayer) {
            // Returns the player's total length, and 0 once the player is released.
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    private void startProgressTimer() {
        // Cancelling first keeps at most one timer running; without it, a restart after pause
        // would add a second tick source.
        cancelProgressTimer();
        // A new Timer is made each time because a cancelled java.util.Timer cannot schedule again.
        updateProcessTimer = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        // A delay of 0 and a period of 300 ms give a first tick at once, then about three ticks
        // per second.
        updateProcessTimer.schedule(mProgressTimerTask, 0, 300);
    }

    private void cancelProgressTimer() {
        if (updateProcessTimer != null) {
            updateProcessTimer.cancel();
            updateProcessTimer = null;
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
            mProgressTimerTask = null;
        }

        // Drops UPDATE_PROGRESS messages the timer thread already queued, so none reach the
        // listener after pause, stop, end or release.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the Timer thread. It only posts UPDATE_PROGRESS, so the listener is called on the
     * main thread.
     */
    private class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(UPDATE_PROGRESS);
        }
    }

    /**
     * The only message code the handler acts on.
     */
    private static final int UPDATE_PROGRESS = 2000;
    /**
     * Field initializers run before the constructor body, so this handler exists before any timer
     * can post to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    // Skips the tick if the player was released between post and delivery, and
                    // reports only while the player says it is playing.
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying() && mListener != null){
                            // Total length is passed first and the current position second.
                            mListener.mediaPlayProgress(mMediaPlayer.getDuration(),mMediaPlayer.getCurrentPosition());
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setMediaPlayerListener(MediaPlayerListener mediaPlayerListener){
        this.mListener = mediaPlayerListener;
    }

    /**
     * mediaPlayerStart, mediaPlayerPause and mediaPlayerStop run synchronously inside the matching
     * call, after the status has changed.
     */
    public interface MediaPlayerListener{
        void mediaPlayerStart();
        void mediaPlayerPause();
        void mediaPlayerStop();
        void mediaPlayerEnd();

        /**
         * 音频播放进度回调
         * */
        void mediaPlayProgress(long duration,long bufferedDuration);
    }
}
