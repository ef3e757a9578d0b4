/*
 * Declares music play-log storage grouped into parts under a function id: reading parts and their
 * logs as Flowables, touching a part, adding one or many logs, and deleting a log.
 */
package com.landatix.data.cache.music;

import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.MusicPartLogEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MusicLogCache {

    Flowable<List<MusicPartLogEntity>> musicPartLog(final long functionId);

    boolean changeMusicPartLog(final long partId);

    long addMusicLog(final long functionId, final boolean endClass,MusicLogEntity musicLogEntity);

    long addMusicLogs(final long functionId, final boolean endClass,List<MusicLogEntity> musicLogEntityList);

    boolean deleteMusicLog(final long partId,final long musicId);

    Flowable<List<MusicLogEntity>> getMusicLogList(final long partId);
}
