/*
 * Wraps the platform MediaPlayer to play an audio track, preparing the source afresh on every
 * startAudio. initAudioPath only resets the player and sets the source. startAudio prepares
 * asynchronously, and its onPrepared callback does the actual start and applies the stored volume.
 * mStatus and mPreparing together let stopAudio arrive while preparation is still running; in that
 * case onPrepared stops instead of playing. Calls made in the wrong state are logged, not thrown.
 */
package com.library.audioplayer;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 作用       辅助音频播放器>>用于讲解内容和背景音乐 支持Android系统原有的音频格式
 */

public class MediaPlayerManager {
    private String TAG = MediaPlayerManager.class.getSimpleName();
    private MediaPlayer mMediaPlayer;

    public enum Status {
        AUDIO_STATUS_NO_READY,
        AUDIO_STATUS_READY,
        AUDIO_STATUS_STARTING,
        AUDIO_STATUS_PAUSE,
        AUDIO_STATUS_STOP
    }

    private Status mStatus;
    /**
     * True from prepareAsync until onPrepared runs; initAudioPath also resets it to false.
     */
    private boolean mPreparing;

    public MediaPlayerManager() {
        mStatus = Status.AUDIO_STATUS_NO_READY;
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
    }

    /**
     * A failed setDataSource leaves the status NO_READY, so startAudio refuses until a path is set
     * successfully.
     */
    public void initAudioPath(String path) {
        try {
            mMediaPlayer.reset();
            mPreparing = false;
            mMediaPlayer.setDataSource(path);
            mStatus = Status.AUDIO_STATUS_READY;
        } catch (IOException e) {
            mStatus = Status.AUDIO_STATUS_NO_READY;
            e.printStackTrace();
        }
    }

    /**
     * Stored rather than applied at once: onPrepared applies them, so a change during playback
     * takes effect from the next start.
     */
    private float leftVolume = 1.0f, rightVolume = 1.0f;

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    public void startAudio() {
        try {
            if (mStatus == Status.AUDIO_STATUS_NO_READY) {
                throw new IllegalStateException("The audio player is not initialized. Please check if the video player is initialized.");
            } else if (mStatus == Status.AUDIO_STATUS_STARTING) {
                throw new IllegalStateException("audio player is playing...");
            }

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mPreparing = false;
                    // A stop that came in while preparing is carried out here, once the player has
                    // reached the prepared state.
                    if (mStatus == Status.AUDIO_STATUS_STOP) {
                        mMediaPlayer.stop();
                        return;
                    }
                    mMediaPlayer.start();
                    mMediaPlayer.setVolume(leftVolume, rightVolume);
                    mStatus = Status.AUDIO_STATUS_STARTING;
                    if (mListener != null) mListener.mediaPlayerStart();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mStatus = Status.AUDIO_STATUS_STOP;
                    if (mListener != null) mListener.mediaPlayerEnd();
                }
            });
            // Preparing on every start lets a stopped player be started again with the same
            // source, because a stopped MediaPlayer must be prepared again before it can play.
            // A track that played to its end is stopped first.
            if (mStatus == Status.AUDIO_STATUS_STOP && !mPreparing) {
                mMediaPlayer.stop();
            }
            // Setting READY before preparing means onPrepared finds no stale STOP and starts
            // playback. A stop in between sets STOP again.
            mStatus = Status.AUDIO_STATUS_READY;
            mMediaPlayer.prepareAsync();
            mPreparing = true;
        } catch (Throwable e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }


    public void stopAudio() {
        try {
            // Stop is accepted from STARTING, PAUSE or STOP, and while preparing; then onPrepared stops the player.
            if (mStatus == Status.AUDIO_STATUS_NO_READY || (mStatus == Status.AUDIO_STATUS_READY && !mPreparing)) {
                throw new IllegalStateException("audio not start");
            } else if (mMediaPlayer != null && !mPreparing) {
                mMediaPlayer.stop();
            }
            mStatus = Status.AUDIO_STATUS_STOP;
            if (mListener != null) {
                mListener.mediaPlayerStop();
            }
            Log.i(TAG, "stop audio player");
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Afterwards the status is NO_READY, so startAudio and stopAudio only log.
     */
    public void releaseAudio() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mStatus = Status.AUDIO_STATUS_NO_READY;
        Log.i(TAG, "release audio player");
    }


    public interface MediaPlayerListener {
        void mediaPlayerStart();

        void mediaPlayerEnd();

        void mediaPlayerStop();
    }

    private MediaPlayerListener mListener;

    public void setMediaPlayerListener(MediaPlayerListener listener) {
        mListener = listener;
    }
}
