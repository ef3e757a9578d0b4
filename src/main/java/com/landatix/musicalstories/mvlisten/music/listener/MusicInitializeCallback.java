/*
 * Callback that MusicPlayerManager fires once its service binder has connected.
 */
package com.landatix.musicalstories.mvlisten.music.listener;

public interface MusicInitializeCallback {
    void onSuccess();
}
