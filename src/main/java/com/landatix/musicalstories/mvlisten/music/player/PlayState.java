/*
 * Defines the int codes of the player states that MusicPlayerEngine tracks, running from -1 for
 * error to 5 for completed.
 */
package com.landatix.musicalstories.mvlisten.music.player;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention keeps this only for compile-time checks; at run time the states are plain ints.
 */
@IntDef({PlayState.STATE_ERROR, PlayState.STATE_IDLE, PlayState.STATE_PREPARING,
        PlayState.STATE_PREPARED, PlayState.STATE_PLAYING,
        PlayState.STATE_PAUSE, PlayState.STATE_COMPLETED})
@Retention(RetentionPolicy.SOURCE)
public @interface PlayState {

    /**
     * 错误
     */
    int STATE_ERROR = -1;
    /**
     * 闲置
     */
    int STATE_IDLE = 0;

    /**
     * 准备中
     */
    int STATE_PREPARING = 1;

    /**
     * 准备完成
     */
    int STATE_PREPARED = 2;

    /**
     * 正在播放
     */
    int STATE_PLAYING = 3;

    /**
     * 开始播放中止
     */
    int STATE_PAUSE = 4;

    /**
     * 完成
     */
    int STATE_COMPLETED = 5;
}
