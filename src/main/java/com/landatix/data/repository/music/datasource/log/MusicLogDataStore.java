/*
 * Contract for reading and writing music logs and part logs by functionId, partId and musicId,
 * with each result as a Flowable. MusicLogStoreFactory creates DiskMusicLogDataStore, backed by
 * MusicLogCache, as the implementation.
 */
package com.landatix.data.repository.music.datasource.log;

import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.MusicPartLogEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MusicLogDataStore {

    Flowable<List<MusicPartLogEntity>> musicPartLogs(long functionId);

    Flowable<Boolean> changeMusicPartLog(long partId);

    Flowable<Long> addMusicLog(long functionId, boolean endClass, MusicLogEntity musicLogEntity);

    Flowable<Long> addMusicLogs(long functionId, boolean endClass, List<MusicLogEntity> musicLogEntityList);

    Flowable<Boolean> deleteMusicLog(long partId, long musicId);

    Flowable<Boolean> deleteMusicLogs(List<Long> partIdList, List<Long> musicIdList);

    Flowable<List<MusicLogEntity>> musicLogList(long partId);

}
