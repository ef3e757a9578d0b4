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
     * Batch form of addMusicLog; both take the sheet ID and the isRecommend flag.
     */
    Flowable<Long> addMusicLogs(long sheetId, boolean isRecommend, List<MusicLog> musicList);

    Flowable<Long> addMusicLog(long sheetId, boolean isRecommend, MusicLog music);

    Flowable<Boolean> deleteMusicLog(long musicId, long type);

    /**
     * Batch form of deleteMusicLog, with IDs and types passed as separate lists.
     */
    Flowable<Boolean> deleteMusicLogs(List<Long> ids, List<Long> types);

    Flowable<List<MusicLog>> musicLogList(long times);

    Flowable<List<MusicPartLog>> musicPartLogs(long id);

    Flowable<Boolean> changeMusicPartLog(long times);
}
