/*
 * Keeps a music play log in the greenDAO database as parts, which are MusicPartLogEntity rows tied
 * to a function id, and log entries, which are MusicLogEntity rows tied to a part id. Adding logs
 * first picks or creates a part. A function's parts are listed newest update first, so index 0 is
 * the current part, and an endClass call starts a new part while pruning the oldest one. Deleting
 * the last log of a part removes the part too. Reads are Flowables that query when subscribed,
 * while writes run synchronously on the caller's thread.
 */
package com.landatix.data.cache.music.impl;

import com.landatix.data.cache.music.MusicLogCache;
import com.landatix.data.db.bean.MusicLogEntity;
import com.landatix.data.db.bean.MusicPartLogEntity;
import com.landatix.data.db.greendao.MusicLogEntityDao;
import com.landatix.data.db.greendao.MusicPartLogEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class MusicLogCacheImpl implements MusicLogCache {

    @Inject
    MusicLogCacheImpl() {
    }

    @Override
    public Flowable<List<MusicPartLogEntity>> musicPartLog(final long functionId) {
        // Nothing is read until subscription, and each subscriber runs its own query, which emits
        // one list and then completes.
        return Flowable.create(new FlowableOnSubscribe<List<MusicPartLogEntity>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<MusicPartLogEntity>> emitter) throws Exception {
                List<MusicPartLogEntity> musicPartLogEntityList = queryMusicPartLogList(functionId);
                emitter.onNext(musicPartLogEntityList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public boolean changeMusicPartLog(long partId) {
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        MusicPartLogEntity musicPartLogEntity = this.queryMusicPartLog(partId);
        if (musicPartLogEntity != null) {
            // Setting updateDate to now moves this part to the front of queryMusicPartLogList, so
            // later addMusicLog calls with endClass false write into it. A missing part gives
            // false.
            musicPartLogEntity.setUpdateDate(System.currentTimeMillis());
            musicPartLogEntityDao.insertOrReplace(musicPartLogEntity);
            return true;
        }
        return false;
    }

    @Override
    public long addMusicLog(long functionId, boolean endClass, MusicLogEntity musicLogEntity) {
        // The list comes back newest updateDate first.
        List<MusicPartLogEntity> musicPartLogEntityList = this.queryMusicPartLogList(functionId);
        long partId;
        // When the function has no part yet, the first log opens one.
        if (musicPartLogEntityList.isEmpty()) {
            MusicPartLogEntity musicPartLogEntity = this.createMusicPartLog(functionId);
            partId = musicPartLogEntity.getId();
        } else {
            // endClass starts a fresh part. With one existing part, a second part is added. With
            // two or more, the last in the list, the least recently updated, is deleted along with
            // all its logs, and then the new part is created. Example: parts A (newer) and B
            // exist, so endClass deletes B and its logs and creates C, leaving C and A.
            if (endClass) {
                if (musicPartLogEntityList.size() == 1) {
                    partId = this.createMusicPartLog(functionId).getId();
                } else {
                    MusicPartLogEntity musicPartLogEntity = musicPartLogEntityList.get(musicPartLogEntityList.size() - 1);
                    this.deleteMusicPartLog(musicPartLogEntity.getId());
                    this.deleteMusicLogList(musicPartLogEntity.getId());
                    partId = this.createMusicPartLog(functionId).getId();
                }
            } else {
                // Otherwise the log joins the most recently updated part.
                MusicPartLogEntity musicPartLogEntity = musicPartLogEntityList.get(0);
                partId = musicPartLogEntity.getId();
            }
        }
        // The part id is set just before the write so the row points at the part chosen above.
        musicLogEntity.setPartId(partId);
        DBHelper.getInstance().getDaoSession().getMusicLogEntityDao().insertOrReplace(musicLogEntity);
        return partId;
    }

    @Override
    public long addMusicLogs(long functionId, boolean endClass, List<MusicLogEntity> musicLogEntityList) {
        // Applies the same part selection as addMusicLog once for the whole batch.
        List<MusicPartLogEntity> musicPartLogEntityList = this.queryMusicPartLogList(functionId);
        long partId;
        if (musicPartLogEntityList.isEmpty()) {
            MusicPartLogEntity musicPartLogEntity = this.createMusicPartLog(functionId);
            partId = musicPartLogEntity.getId();
        } else {
            if (endClass) {
                if (musicPartLogEntityList.size() == 1) {
                    partId = this.createMusicPartLog(functionId).getId();
                } else {
                    MusicPartLogEntity musicPartLogEntity = musicPartLogEntityList.get(musicPartLogEntityList.size() - 1);
                    this.deleteMusicPartLog(musicPartLogEntity.getId());
                    this.deleteMusicLogList(musicPartLogEntity.getId());
                    partId = this.createMusicPartLog(functionId).getId();
                }
            } else {
                MusicPartLogEntity musicPartLogEntity = musicPartLogEntityList.get(0);
                partId = musicPartLogEntity.getId();
            }
        }
        // Every entry gets the same part id, and one transaction writes them. An empty list still
        // runs the selection above, so it may create or prune parts.
        for (MusicLogEntity musicLogEntity : musicLogEntityList) {
            musicLogEntity.setPartId(partId);
        }
        DBHelper.getInstance().getDaoSession().getMusicLogEntityDao().insertOrReplaceInTx(musicLogEntityList);
        return partId;
    }

    @Override
    public boolean deleteMusicLog(final long partId, final long musicId) {
        MusicLogEntityDao musicLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicLogEntityDao();
        // Removes every log in the part with this music id, duplicates included.
        musicLogEntityDao.queryBuilder()
                .where(MusicLogEntityDao.Properties.PartId.eq(partId)
                        , MusicLogEntityDao.Properties.MusicId.eq(musicId)).buildDelete().executeDeleteWithoutDetachingEntities();
        // If the part is now empty, its row is removed as well. The method returns true whether or
        // not anything matched.
        long count = musicLogEntityDao.queryBuilder()
                .where(MusicLogEntityDao.Properties.PartId.eq(partId)).buildCount().count();
        if (count <= 0) {
            this.deleteMusicPartLog(partId);
        }
        return true;
    }

    @Override
    public Flowable<List<MusicLogEntity>> getMusicLogList(final long partId) {
        return Flowable.create(new FlowableOnSubscribe<List<MusicLogEntity>>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<List<MusicLogEntity>> emitter) throws Exception {
                List<MusicLogEntity> musicLogEntityList = queryMusicLogList(partId);
                emitter.onNext(musicLogEntityList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * The new part takes the current time, which puts it first in queryMusicPartLogList.
     */
    private MusicPartLogEntity createMusicPartLog(long functionId) {
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        MusicPartLogEntity musicPartLogEntity = new MusicPartLogEntity();
        musicPartLogEntity.setFunctionId(functionId);
        musicPartLogEntity.setUpdateDate(System.currentTimeMillis());
        musicPartLogEntityDao.insertOrReplace(musicPartLogEntity);

        // The id is found by re-reading the function's part with the highest id. That row is the
        // one just inserted only as long as ids keep increasing.
        return musicPartLogEntityDao.queryBuilder()
                .where(MusicPartLogEntityDao.Properties.FunctionId.eq(functionId))
                .orderDesc(MusicPartLogEntityDao.Properties.Id)
                .limit(1).build().unique();
    }

    /**
     * Writes the part back, replacing the row that has the same key.
     */
    private void updateMusicPartLog(MusicPartLogEntity musicPartLogEntity) {
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        musicPartLogEntityDao.insertOrReplace(musicPartLogEntity);
    }

    private void deleteMusicPartLog(final long partId) {
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        musicPartLogEntityDao.queryBuilder().where(MusicPartLogEntityDao.Properties.Id.eq(partId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * unique() returns null when no part has this id.
     */
    private MusicPartLogEntity queryMusicPartLog(long partId) {
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        return musicPartLogEntityDao.queryBuilder()
                .where(MusicPartLogEntityDao.Properties.Id.eq(partId)).build().unique();
    }

    private List<MusicPartLogEntity> queryMusicPartLogList(long functionId) {
        MusicPartLogEntityDao musicPartLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicPartLogEntityDao();
        // Newest updateDate first: addMusicLog relies on index 0 being the current part and the
        // last index being the oldest. The null check turns a missing list into an empty one.
        List<MusicPartLogEntity> musicPartLogEntityList = musicPartLogEntityDao.queryBuilder()
                .where(MusicPartLogEntityDao.Properties.FunctionId.eq(functionId))
                .orderDesc(MusicPartLogEntityDao.Properties.UpdateDate).build().list();
        return musicPartLogEntityList == null ? new ArrayList<MusicPartLogEntity>() : musicPartLogEntityList;
    }

    private List<MusicLogEntity> queryMusicLogList(long partId) {
        MusicLogEntityDao musicLogEntityDao = DBHelper.getInstance().getDaoSession().getMusicLogEntityDao();
        // Ascending id gives the logs in insertion order as long as ids increase.
        List<MusicLogEntity> musicLogEntityList = musicLogEntityDao.queryBuilder()
                .where(MusicLogEntityDao.Properties.PartId.eq(partId))
                .orderAsc(MusicLogEntityDao.Properties.Id).build().list();
        return musicLogEntityList == null ? new ArrayList<MusicLogEntity>() : musicLogEntityList;
    }

    /**
     * Removes all logs of one part. addMusicLog calls it right after deleting that part, so no
     * logs keep the deleted part's id.
     */
    private void deleteMusicLogList(long partId) {
        DBHelper.getInstance().getDaoSession().getMusicLogEntityDao()
                .queryBuilder().where(MusicLogEntityDao.Properties.PartId.eq(partId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
