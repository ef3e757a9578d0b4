/*
 * Defines the three playback-mode codes as int constants, with a source-only annotation used to
 * tag mode-typed ints.
 */
package com.landatix.musicalstories.mvlisten.music.queue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlayMode {


    // 列表循环
    int PLAY_MODE_LOOP = 0;

    // 随机播放
    int PLAY_MODE_SHUFFLE = 1;

    // 单曲循环
    int PLAY_MODE_SINGLE = 2;
}
