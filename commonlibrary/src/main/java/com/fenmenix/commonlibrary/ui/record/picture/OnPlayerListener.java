/*
 * Callbacks a player sends to its host, with each playback event tagged by the PlayerMode it came
 * from, plus the fullscreen button click.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

public interface OnPlayerListener {
    /**
     * 播放事件
     */
    void onPlayerStart(PlayerMode mode);

    /**
     * 暂停
     */
    void onPlayerPause(PlayerMode mode);

    /**
     * 播放完成
     */
    void onPlayerComplete(PlayerMode mode);

    void onPlayerError(PlayerMode mode);
    /**
     * 点击全屏按钮
     */
    void onPlayerFullScreen();
}
