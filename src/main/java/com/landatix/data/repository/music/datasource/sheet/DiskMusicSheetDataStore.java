/*
 * Serves every sheet operation from MusicSheetCache. Writes and the by-name lookup run inside
 * Flowable.create, so the cache call happens on each subscription, on the thread chosen by
 * subscribeOn, and any exception it throws reaches the subscriber as onError.
 * isExistCustomSheetMusic checks at call time through Flowable.just instead. The list and search
 * queries return the cache's own Flowables unchanged. Each created Flowable emits one item, so
 * BUFFER only holds that item until it is requested.
 */
package com.landatix.data.repository.music.datasource.sheet;

import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

class DiskMusicSheetDataStore implements MusicSheetDataStore {

    private final MusicSheetCache musicSheetCache;

    DiskMusicSheetDataStore(MusicSheetCache musicSheetCache) {
        this.musicSheetCache = musicSheetCache;
    }

    @Override
    public Flowable<Boolean> addOrUpdateCustomSheet(long functionId, long sheetId, String sheetName) {

        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {

                // The cache call's outcome is not checked: true is emitted whenever it returns
                // without throwing.
                musicSheetCache.putUpdateCustomSheet(functionId, sheetId, sheetName);

                e.onNext(true);

                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> deleteCustomSheet(long sheetId) {

        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {

                // This emits the cache's own Boolean, unlike addOrUpdateCustomSheet, which always
                // emits true.
                e.onNext(musicSheetCache.deleteCustomSheet(sheetId));

                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<MusicCustomSheetEntity> customSheetByName(long functionId, String sheetName) {

        return Flowable.create(new FlowableOnSubscribe<MusicCustomSheetEntity>() {
            @Override
            public void subscribe(FlowableEmitter<MusicCustomSheetEntity> e) throws Exception {

                MusicCustomSheetEntity cacheEntity = musicSheetCache.getCustomSheetByName(functionId, sheetName);

                // A missing sheet is signalled as an error rather than an empty completion, so
                // callers must handle onError to detect "not found". onComplete is not called on
                // that path.
                if (cacheEntity != null) {
                    e.onNext(cacheEntity);
                    e.onComplete();
                } else {
                    e.onError(new Exception("没有该数据"));
                }

            }
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<List<MusicCustomSheetEntity>> customSheetList(long functionId) {
        return musicSheetCache.getCustomSheetList(functionId);
    }

    @Override
    public Flowable<Boolean> isExistCustomSheetMusic(long sheetId, long musicId) {
        // The lookup runs when this method is called, not on subscription, and its result is fixed
        // in the Flowable, so a later add or delete does not change what re-subscribers see.
        return Flowable.just(musicSheetCache.getSheetMusic(sheetId, musicId) != null);
    }

    @Override
    public Flowable<Boolean> addCustomSheetMusic(MusicCustomSheetMusicEntity sheetMusicEntity) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {

                musicSheetCache.putCustomSheetMusic(sheetMusicEntity);
                // As with addOrUpdateCustomSheet, true is emitted whenever putCustomSheetMusic
                // returns without throwing.
                e.onNext(true);

                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<Boolean> deleteCustomSheetMusic(long sheetMusicId) {

        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {

                // Deletes by sheetMusicId and emits the cache's result.
                e.onNext(musicSheetCache.deleteCustomSheetMusic(sheetMusicId));

                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<MusicCustomSheetMusicEntity>> customSheetMusicList(long sheetId) {
        // Returned exactly as the cache gives it; whether it emits again after later writes
        // depends on the cache.
        return musicSheetCache.getCustomSheetMusicList(sheetId);
    }

    @Override
    public Flowable<List<MusicCustomSheetMusicEntity>> searchCustomSheetMusicList(long functionId,
                                                                                  String keyword) {
        return musicSheetCache.searchCustomSheetMusicList(functionId, keyword);
    }

    @Override
    public Flowable<List<MusicRecommendSheetEntity>> recommendSheetList(long functionId) {
        // MusicSheetStoreFactory picks the disk store only when these recommend sheets are cached
        // and not expired. The cloud store fills this cache.
        return musicSheetCache.getRecommendSheetList(functionId);
    }

    @Override
    public Flowable<List<MusicRecommendSheetMusicEntity>> recommendSheetMusicList(long sheetId) {
        return musicSheetCache.getRecommendSheetMusicList(sheetId);
    }

    @Override
    public Flowable<List<MusicRecommendSheetMusicEntity>> searchRecommendSheetMusicList(long functionId,
                                                                                        String keyword) {
        return musicSheetCache.searchRecommendSheetMusicList(functionId, keyword);
    }
}
