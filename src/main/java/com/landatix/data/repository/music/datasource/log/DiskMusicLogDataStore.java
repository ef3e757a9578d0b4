/*
 * Serves music log reads and writes from MusicLogCache and wraps each result in a Flowable. Most
 * writes call the cache at once through Flowable.just, so the change happens when the method is
 * called. deleteMusicLogs is the exception: it waits until subscription to run its loop. List
 * reads return the cache's own Flowables unchanged.
 */
package com.landatix.data.repository.music.datasource.log;

import com.landatix.data.cache.music.MusicLogCache;
import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.MusicPartLogEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

class DiskMusicLogDataStore implements MusicLogDataStore {

    private final MusicLogCache musicLogCache;

    DiskMusicLogDataStore(MusicLogCache musicLogCache) {
        this.musicLogCache = musicLogCache;
    }

    @Override
    public Flowable<List<MusicPartLogEntity>> musicPartLogs(long functionId) {
        return musicLogCache.musicPartLog(functionId);
    }

    @Override
    public Flowable<Boolean> changeMusicPartLog(long partId) {
        // Flowable.just evaluates its argument immediately, so this cache write runs on the
        // calling thread even if the result is never subscribed, and subscribeOn cannot move it.
        // The same holds for both add methods and deleteMusicLog below.
        return Flowable.just(musicLogCache.changeMusicPartLog(partId));
    }

    @Override
    public Flowable<Long> addMusicLog(long functionId, boolean endClass, MusicLogEntity musicLogEntity) {
        return Flowable.just(musicLogCache.addMusicLog(functionId, endClass, musicLogEntity));
    }

    @Override
    public Flowable<Long> addMusicLogs(long functionId, boolean endClass, List<MusicLogEntity> musicLogEntityList) {
        return Flowable.just(musicLogCache.addMusicLogs(functionId, endClass, musicLogEntityList));
    }

    @Override
    public Flowable<Boolean> deleteMusicLog(long partId, long musicId) {
        return Flowable.just(musicLogCache.deleteMusicLog(partId, musicId));
    }

    @Override
    public Flowable<Boolean> deleteMusicLogs(List<Long> partIdList, List<Long> musicIdList) {

        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {

                // Pairs match by index, so musicIdList needs at least as many entries as
                // partIdList. Per-pair results are ignored, and true is emitted even for empty
                // lists.
                int size = partIdList.size();
                // The loop runs again on each subscription, so subscribing twice repeats every
                // delete. An exception from get or from the cache, such as an index past the end
                // of musicIdList, is turned into onError by Flowable.create, and true is then not
                // emitted.
                for (int i = 0; i < size; i++) {
                    Long partId = partIdList.get(i);
                    Long musicId = musicIdList.get(i);
                    musicLogCache.deleteMusicLog(partId, musicId);
                }
                emitter.onNext(true);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<MusicLogEntity>> musicLogList(long partId) {
        return musicLogCache.getMusicLogList(partId);
    }
}
