package com.landatix.domain.repository.music;

import com.landatix.domain.entity.bean.music.MusicLog;
import com.landatix.domain.entity.bean.music.MusicPartLog;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 类描述：音乐播放记录
 */
public interface MusicLogRepository  {
    /**
     * Batch form of addMusicLog; both take the function ID and the endClass flag.
     */
    Flowable<Long> addMusicLogs(long functionId, boolean endClass, List<MusicLog> musicLogs);

    Flowable<Long> addMusicLog(long functionId, boolean endClass, MusicLog musicLog);

    Flowable<Boolean> deleteMusicLog(long partId, long musicId);

    /**
     * Batch form of deleteMusicLog, with part IDs and music IDs passed as separate lists.
     */
    Flowable<Boolean> deleteMusicLogs(List<Long> partIds, List<Long> musicIds);

    Flowable<List<MusicLog>> musicLogList(long partId);

    Flowable<List<MusicPartLog>> musicPartLogs(long functionId);

    Flowable<Boolean> changeMusicPartLog(long partId);
}
