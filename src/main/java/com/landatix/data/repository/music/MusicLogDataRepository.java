/*
 * Connects the music log domain layer to its local store. Every method asks MusicLogStoreFactory
 * for a disk store and forwards the ids unchanged. Reads map entity results to MusicPartLog or
 * MusicLog on the way out. Writes map the domain input to entities before the store sees it.
 * Boolean and Long results from the store come back unmapped.
 */
package com.landatix.data.repository.music;

import com.landatix.data.entity.mapper.music.MusicLogEntityDataMapper;
import com.landatix.data.entity.mapper.music.MusicPartLogEntityDataMapper;
import com.landatix.data.repository.music.datasource.log.MusicLogStoreFactory;
import com.landatix.domain.entity.bean.music.MusicLog;
import com.landatix.domain.entity.bean.music.MusicPartLog;
import com.landatix.domain.repository.music.MusicLogRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 乐谱记录数据
 * Data for {@link MusicLog} and {@link MusicPartLog}
 */
@AppScope
public class MusicLogDataRepository implements MusicLogRepository {

    /**
     * Only createDiskStore() is used from this factory, and it is called again on every method
     * call rather than held in a field.
     */
    private final MusicLogStoreFactory musicLogStoreFactory;

    /**
     * Mapper for part-level logs, used only on the read side in musicPartLogs.
     */
    private final MusicPartLogEntityDataMapper musicPartLogEntityDataMapper;
    /**
     * Mapper for single logs, used both ways: domain to entity for adds, and entity list to domain
     * list in musicLogList.
     */
    private final MusicLogEntityDataMapper musicLogEntityDataMapper;

    @Inject
    MusicLogDataRepository(MusicLogStoreFactory musicLogStoreFactory,
                           MusicPartLogEntityDataMapper musicPartLogEntityDataMapper,
                           MusicLogEntityDataMapper musicLogEntityDataMapper) {
        this.musicLogStoreFactory = musicLogStoreFactory;
        this.musicPartLogEntityDataMapper = musicPartLogEntityDataMapper;
        this.musicLogEntityDataMapper = musicLogEntityDataMapper;
    }

    @Override
    public Flowable<List<MusicPartLog>> musicPartLogs(long functionId) {
        return musicLogStoreFactory.createDiskStore()
                .musicPartLogs(functionId)
                .map(musicPartLogEntityDataMapper::transform);
    }

    @Override
    public Flowable<Boolean> changeMusicPartLog(long partId) {
        // The Boolean from the store is returned as is; there is no entity to map.
        return musicLogStoreFactory.createDiskStore()
                .changeMusicPartLog(partId);
    }

    @Override
    public Flowable<Long> addMusicLog(long functionId, boolean endClass, MusicLog musicLog) {
        // musicLogEntityDataMapper.transform(musicLog) runs as soon as addMusicLog is called, not
        // on subscription. A failure in that mapping is therefore thrown to the caller instead of
        // reaching the stream's onError.
        return musicLogStoreFactory.createDiskStore()
                .addMusicLog(functionId, endClass, musicLogEntityDataMapper.transform(musicLog));
    }

    @Override
    public Flowable<Long> addMusicLogs(long functionId, boolean endClass, List<MusicLog> musicLogs) {
        // List form of the same mapping, also done eagerly. functionId and endClass are
        // forwarded as given and apply to the whole list.
        return musicLogStoreFactory.createDiskStore()
                .addMusicLogs(functionId, endClass, musicLogEntityDataMapper.transformMusicLogEntity(musicLogs));
    }

    @Override
    public Flowable<Boolean> deleteMusicLog(long partId, long musicId) {
        // Takes one partId and musicId pair; the list variant below takes the same two ids as
        // separate lists.
        return musicLogStoreFactory.createDiskStore().deleteMusicLog(partId, musicId);
    }

    @Override
    public Flowable<Boolean> deleteMusicLogs(List<Long> partIds, List<Long> musicIds) {
        // partIds and musicIds are passed as two separate lists. How they pair up, and what happens
        // when their sizes differ, is left to the store.
        return musicLogStoreFactory.createDiskStore().deleteMusicLogs(partIds, musicIds);
    }

    @Override
    public Flowable<List<MusicLog>> musicLogList(long partId) {
        // Each list the store emits is converted when it arrives, so the mapping runs once per
        // emission and only after subscription.
        return musicLogStoreFactory.createDiskStore().musicLogList(partId)
                .map(musicLogEntityDataMapper::transform);
    }
}
