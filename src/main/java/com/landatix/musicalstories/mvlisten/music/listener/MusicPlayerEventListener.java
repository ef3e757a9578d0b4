/*
 * Receiver for player events, registered through the binder's addOnMusicPlayerEventListener; its
 * callbacks carry init completion, state codes, progress with buffering, track info, prepared part
 * ids and info codes.
 */
package com.landatix.musicalstories.mvlisten.music.listener;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;

public interface MusicPlayerEventListener {

    void onPlayerInitCompleted();

    void onMusicPlayerState(int state);

    void onMusicPlayerRuntime(long runtime, long buffTime, int buffPercent);

    void onMusicInfo(MusicLogModel musicInfo);

    void onMusicPrepared(long partId);

    void onMusicPlayerInfo(int infoId);
}
