package com.landatix.data.repository.music.datasource.log;

import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.MusicPartLogEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Source of music logs and music part logs; each call returns a Flowable of the result.
 */
public interface MusicLogDataStore {

    Flowable<List<MusicPartLogEntity>> musicPartLogs(long musicId);

    Flowable<Boolean> changeMusicPartLog(long loggerId);

    Flowable<Long> addMusicLog(long userId, boolean active, MusicLogEntity musicLogEntity);

    Flowable<Long> addMusicLogs(long userId, boolean active, List<MusicLogEntity> musicLogEntityList);

    Flowable<Boolean> deleteMusicLog(long userId, long musicId);

    /**
     * Both lists are read as pairs at equal index.
     */
    Flowable<Boolean> deleteMusicLogs(List<Long> userIdList, List<Long> musicIdList);

    Flowable<List<MusicLogEntity>> musicLogList(long userId);

}
