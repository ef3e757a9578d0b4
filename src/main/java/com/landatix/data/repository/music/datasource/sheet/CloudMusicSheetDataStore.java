/*
 * Remote sheet store whose only working method is recommendSheetList. It fetches the list from
 * MusicSheetRestApi and, as each list arrives, writes it into MusicSheetCache so later disk reads
 * see the same data. The cache is only written here, never read. Every other method throws
 * UnsupportedOperationException, so this store suits only callers that ask for recommend sheets.
 */
package com.landatix.data.repository.music.datasource.sheet;

import com.landatix.data.cache.music.MusicSheetCache;
import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;
import com.landatix.data.net.music.rest.MusicSheetRestApi;

import io.reactivex.Flowable;

import java.util.List;

class CloudMusicSheetDataStore implements MusicSheetDataStore {

    private final MusicSheetRestApi musicSheetRestApi;
    private final MusicSheetCache mMusicSheetCache;

    CloudMusicSheetDataStore(MusicSheetRestApi musicSheetRestApi, MusicSheetCache musicSheetCache) {
        this.musicSheetRestApi = musicSheetRestApi;
        this.mMusicSheetCache = musicSheetCache;
    }

    @Override
    public Flowable<Boolean> addOrUpdateCustomSheet(long functionId, long sheetId, String sheetName) {
        // The exception is thrown when the method is called, before any Flowable exists, so an
        // onError handler on the result never sees it. The same holds for every other unsupported
        // method here.
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> deleteCustomSheet(long sheetId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<MusicCustomSheetEntity> customSheetByName(long functionId, String sheetName) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<MusicCustomSheetEntity>> customSheetList(long functionId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> isExistCustomSheetMusic(long sheetId, long musicId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> addCustomSheetMusic(MusicCustomSheetMusicEntity cell) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<Boolean> deleteCustomSheetMusic(long sheetMusicId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<MusicCustomSheetMusicEntity>> customSheetMusicList(long sheetId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<MusicCustomSheetMusicEntity>> searchCustomSheetMusicList(long functionId, String keyword) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<MusicRecommendSheetEntity>> recommendSheetList(long functionId) {

        // doOnNext runs the cache write on the emitting thread before each list reaches the
        // subscriber. If the write throws, RxJava delivers that exception as onError in place of
        // the list. Nothing is written until the returned Flowable is subscribed and the request
        // emits.
        return musicSheetRestApi.recommendSheetList(functionId).doOnNext(musicRecommendSheetEntityList -> handleRecommendSheetCache(functionId, musicRecommendSheetEntityList));
    }

    /**
     * Replaces this function's recommend sheets and their musics with the given list.
     */
    private void handleRecommendSheetCache(long functionId, List<MusicRecommendSheetEntity> musicRecommendSheetEntityList) {

        // Both clean calls come before any put, so cached sheets and musics that the new list
        // lacks do not survive. With an empty list the cleans still run and nothing is put back.
        mMusicSheetCache.cleanRecommendSheet(functionId);
        mMusicSheetCache.cleanRecommendSheetMusic(functionId);

        mMusicSheetCache.putRecommendSheetList(musicRecommendSheetEntityList);
        // Sheets are stored first, then each sheet's musics are stored with one put per sheet; a
        // list of three sheets makes three putRecommendSheetMusicList calls.
        for (MusicRecommendSheetEntity entity : musicRecommendSheetEntityList) {
            List<MusicRecommendSheetMusicEntity> musicList = entity.getMusics();
            mMusicSheetCache.putRecommendSheetMusicList(musicList);
        }
    }

    @Override
    public Flowable<List<MusicRecommendSheetMusicEntity>> recommendSheetMusicList(long sheetId) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }

    @Override
    public Flowable<List<MusicRecommendSheetMusicEntity>> searchRecommendSheetMusicList(long functionId,
                                                                                        String keyword) {
        throw new UnsupportedOperationException("Operation is not available!!!");
    }
}
