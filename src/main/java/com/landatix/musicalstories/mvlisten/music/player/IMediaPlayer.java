package com.landatix.musicalstories.mvlisten.music.player;

/**
 * Implemented by MusicPlayerEngine. There, positions and durations are milliseconds, getState
 * returns a PlayState constant, and the time queries return 0 unless a source is ready.
 */
public interface IMediaPlayer {

    /**
     * 开始
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 停止
     */
    void stop();

    /**
     * 释放
     */
    void release();
    /**
     * 跳转
     *
     * @param msec 跳转的毫秒
     */
    void seekTo(long msec);

    /**
     * 当前时间
     *
     * @return 当前时间
     */
    long getPosition();

    /**
     * 总时长
     *
     * @return 总时长
     */
    long getDuration();

    /**
     * 缓冲进度
     * @return 缓冲进度
     */
    int getBufferPercentage();

    /**
     * 获取状态
     *
     * @return 状态
     */
    @PlayState
    int getState();

    /**
     * 正在准备中
     * @return true:是  false:不是
     */

    boolean isPreparing();

    /**
     * 准备完成
     * @return true:是  false:不是
     */
    boolean isPrepared();

    /**
     * 正在播放
     * @return true:是  false:不是
     */
    boolean isPlaying();

    /**
     * 暂停中
     * @return true:是  false:不是
     */
    boolean isPausing();

    /**
     * 播放完成
     * @return true:是  false:不是
     */
    boolean isCompleted();

}
