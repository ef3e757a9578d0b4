/*
 * Creates an IjkMediaPlayer for audio, using the shared library loader when one has been set, and
 * defines the states an audio playback can be in.
 */
package com.library.videoplayer.audio;

import android.os.Bundle;

import tv.danmaku.ijk.media.player.IjkLibLoader;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioPlayerManager {

    private static IjkLibLoader ijkLibLoader;
    private IjkMediaPlayer mediaPlayer;

    private void init(){
        // The loader field is static, so one value is used by every instance's init; while it is
        // null, the no-argument constructor is used instead.
        mediaPlayer = ijkLibLoader == null ? new IjkMediaPlayer() : new IjkMediaPlayer(ijkLibLoader);
        mediaPlayer.setAudioStreamType(-100);
        mediaPlayer.setOnNativeInvokeListener(new IjkMediaPlayer.OnNativeInvokeListener() {
            @Override
            public boolean onNativeInvoke(int what, Bundle bundle) {
                // Report every native invoke request as handled
                return true;
            }
        });
    }

    public enum AudioStatus {
        AUDIO_STATUS_IDLE,
        AUDIO_STATUS_PLAYING,
        AUDIO_STATUS_PAUSE,
        AUDIO_STATUS_COMPLETED
    }
}
