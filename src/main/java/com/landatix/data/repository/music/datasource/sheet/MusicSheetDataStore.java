/*
 * Contract for sheet access by functionId and sheetId, with each result delivered as a Flowable.
 * It covers custom sheets and their musics, plus recommend sheets and their musics. The disk store
 * implements all of it from the cache; the cloud store implements only recommendSheetList and
 * throws for the rest.
 */
package com.landatix.data.repository.music.datasource.sheet;

import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MusicSheetDataStore {

    Flowable<Boolean> addOrUpdateCustomSheet(long functionId, long sheetId, String sheetName);

    Flowable<Boolean> deleteCustomSheet(long sheetId);

    /**
     * When no sheet has that name, the disk store signals onError rather than an empty stream.
     */
    Flowable<MusicCustomSheetEntity> customSheetByName(long functionId, String sheetName);

    Flowable<List<MusicCustomSheetEntity>> customSheetList(long functionId);

    /**
     * The disk store answers from a single lookup made when this method is called.
     */
    Flowable<Boolean> isExistCustomSheetMusic(long sheetId, long musicId);

    Flowable<Boolean> addCustomSheetMusic(MusicCustomSheetMusicEntity musicCustomSheetEntity);

    /**
     * Takes sheetMusicId, while isExistCustomSheetMusic looks music up by sheetId and musicId.
     */
    Flowable<Boolean> deleteCustomSheetMusic(long sheetMusicId);

    Flowable<List<MusicCustomSheetMusicEntity>> customSheetMusicList(long sheetId);

    Flowable<List<MusicCustomSheetMusicEntity>> searchCustomSheetMusicList(long functionId, String keyword);

    Flowable<List<MusicRecommendSheetEntity>> recommendSheetList(long functionId);

    Flowable<List<MusicRecommendSheetMusicEntity>> recommendSheetMusicList(long sheetId);

    Flowable<List<MusicRecommendSheetMusicEntity>> searchRecommendSheetMusicList(long functionId, String keyword);

}
