/*
 * Callback pair reporting a player state with an error message, and the total time once prepared.
 */
package com.landatix.musicalstories.mvlisten.music.listener;

public interface MusicPlayerListener {
    void onPlayerState(int state, String errorMessage);

    void onPlayerPrepared(long totalTime);
}
