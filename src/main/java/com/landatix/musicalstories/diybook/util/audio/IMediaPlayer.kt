package com.landatix.musicalstories.diybook.util.audio

/**
 *
 * 多端播放器的顶层接口
 *
 */
interface IMediaPlayer {

    /**
     *
     * 开始播放；
     * 若之前的状态是暂停，将继续播放
     *
     */
    fun start()

    /**
     *
     * 暂停播放
     *
     */
    fun pause()

    /**
     *
     * 停止播放
     *
     */
    fun stop();

    /**
     *
     * 释放当前管理的数据资源
     *
     */
    fun release();

    /**
     *
     * 获取当前播放音频的时长，单位为毫秒
     *
     * @return 返回音频时长，单位为毫秒
     *
     */
    fun getDuration(): Long

    /**
     *
     * 获取当前播放的位置，单位为毫秒
     *
     * @return 返回当前播放位置，单位为毫秒
     *
     */
    fun getPosition(): Long

    /**
     *
     * 移动到指定位置，单位为毫秒
     *
     * @param pos 具体位置，单位为毫秒
     *
     */
    fun seekTo(pos: Long)

    /**
     *
     * 判断是否正在播放
     *
     * @return true：在播放
     *
     */
    fun isPlaying(): Boolean

}
