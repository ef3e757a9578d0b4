/*
 * Declares the player contract that the binder, the headset receiver and the notification receiver
 * all drive. It covers transport control, position and duration queries, play-mode switching,
 * building and editing the play list by part id, state checks and event-listener registration.
 * NotificationBroadcastReceiver casts its presenter to Service, so the instance it receives must
 * also be a Service.
 */
package com.landatix.musicalstories.mvlisten.music.service;

import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.music.listener.MusicPlayerEventListener;
import com.landatix.musicalstories.mvlisten.music.queue.PlayMode;

import java.util.List;

/**
 * Implementations must support several listeners at once, since there are add, remove-one and
 * remove-all calls.
 */
public interface MusicPlayerPresenter {


    /**
     * 播放音乐根据指定位置
     * @param position 播放列表中的位置
     */
    void playMusic(int position);

    /**
     * 播放或者暂停
     */
    void playOrPause();

    /**
     *  暂停
     */
    void pause();

    /**
     *  播放
     */
    void play();

    /**
     *  释放
     */
    void release();

    /**
     * 上一曲
     */
    void playPre();

    /**
     * 下一曲
     */
    void playNext();


    /**
     *  获取当前播放位置，获取歌曲时长的当前位置
     */
    long getPosition();


    /**
     *获取歌曲时长
     */
    long getDuration();


    /**
     *改变播放模式
     */
    void changePlayModel();


    /**
     * 获取播放模式
     */
    @PlayMode
    int getPlayMode();

    /**
     * 初始化播放配置
     * @param partId 专辑ID
     */
    void initConfig(long partId);

    /**
     *创建音频播放列表
     * @param playList 播放列表
     */
    void createMusicPlayList(long partId,List<MusicLogModel> playList,int playIndex);



    /**
     * 根据播放位置更改音频播放列表
     * @param musicLogModelList 播放列表
     */
    void changeMusicPlayList(List<MusicLogModel> musicLogModelList, int playIndex);


    /**
     * 根据专辑ID更改音频播放列表
     * @param musicLogModelList 播放列表
     */
    void addMusicPart(long partId, List<MusicLogModel> musicLogModelList, int playIndex);



    /**
     * 添加音频播放列表
     */
    void addPlayMusic(long partId, MusicLogModel musicLog);


    /**
     * 添加音频播放列表
     */
    void addPlayMusics(long partId, List<MusicLogModel> musicLogModelList);




    /**
     * 添加音频
     */
    void addMusic(long partId, MusicLogModel musicLog);


    /**
     * 添加音频
     */
    void addMusics(long partId, List<MusicLogModel> musicLogModelList);


    /**
     * 删除音频
     */
    void deleteMusic(MusicLogModel musicLog);

    /**
     * 删除音频
     */
    void deleteMusics(List<MusicLogModel> musicLogModelList);

    /**
     * 获取当前播放音乐专辑ID
     */
    long getCurrentPartId();

    /**
     * 获取当前播放音乐
     */
    MusicLogModel getCurrentPlayMusic();

    /**
     * 获取当前正在播放的音频的播放列表
     */
    List<MusicLogModel> getCurrentPlayList();

    /**
     *  获取当前音乐播放的状态
     */
    int getPlayState();

    /**
     * Reports whether a track is still loading and cannot play yet.
     */
    boolean isPreparing();


    /**
     * The headset and notification receivers treat prepared or playing as the states in which a
     * pause is needed.
     */
    boolean isPrepared();



    /**
     * Reports whether audio is currently playing.
     */
    boolean isPlaying();


    /**
     * Reports whether playback is paused and can resume.
     */
    boolean isPausing();

    /**
     * Reports whether the current track has played to its end.
     */
    boolean isCompleted();


    /**
     * 跳转到指定位置
     * @param position 歌曲时长中的位置
     */
    void seekTo(long position);




    /**
     *  添加MusicPlayerEventListener
     */
    void addOnMusicPlayerEventListener(MusicPlayerEventListener onMusicPlayerEventListener);



    /**
     *  移除MusicPlayerEventListener
     */
    void removeMusicPlayerEventListener(MusicPlayerEventListener onMusicPlayerEventListener);



    /**
     * Removes every registered listener in one call, including those added by other clients.
     */
    void removeAllMusicPlayerEventListener();

}
