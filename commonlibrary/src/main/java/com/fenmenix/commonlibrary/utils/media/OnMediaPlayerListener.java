/*
 * Callbacks that MediaPlayerManager fires as playback is prepared, starts, pauses, resumes, stops
 * or completes.
 */
package com.fenmenix.commonlibrary.utils.media;

public interface OnMediaPlayerListener {

    void onPrepareMediaPlayer();

    void onStartMediaPlayer();

    void onPauseMediaPlayer();

    void onResumeMediaPlayer();

    void onStopMediaPlayer();

    void onCompleteMediaPlayer();
}
