/*
 * Callbacks through which a player reports loading, playback state changes, completion, and errors
 * with a code and message.
 */
package com.fenmenix.commonlibrary.video;

public interface BaseMediaPlayerListener {
    void onLoading();

    void onLoadFinished();

    void onLoadFailed();

    void onStartPlay();

    void onPaused();

    void onResumed();

    void onStopped();

    void onPlayComplete();

    void onError(int what, String msg);
}
