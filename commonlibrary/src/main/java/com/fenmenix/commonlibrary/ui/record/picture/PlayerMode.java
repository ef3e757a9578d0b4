/*
 * Marks whether playback or recording is the current mode.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

public enum PlayerMode {
    /**
     * 当前在播放模式
     */
    MODE_PLAY,
    /**
     * 当前在录音模式
     */
    MODE_RECORD

}
