/*
 * Declares local storage for music sheets of two kinds, recommended and custom. Sheets are scoped
 * by a function id, and their music lists by a sheet id. Recommended sheets and their music are
 * written in bulk, cleared per function and checked for presence. Custom sheets and their music
 * are written, looked up and deleted one at a time. Lists and searches come back as Flowables,
 * while writes and lookups return directly.
 */
package com.landatix.data.cache.music;

import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MusicSheetCache {

    void putRecommendSheetList(final List<MusicRecommendSheetEntity> musicRecommendSheetEntityList);

    void putRecommendSheetMusicList(final List<MusicRecommendSheetMusicEntity> musicRecommendSheetMusicEntityList);

    void cleanRecommendSheet(final long functionId);

    void cleanRecommendSheetMusic(final long functionId);

    Flowable<List<MusicRecommendSheetEntity>> getRecommendSheetList(final long functionId);

    Flowable<List<MusicRecommendSheetMusicEntity>> getRecommendSheetMusicList(final long sheetId);

    /**
     * Searches by name within the recommended sheets of one function only.
     */
    Flowable<List<MusicRecommendSheetMusicEntity>> searchRecommendSheetMusicList(final long functionId,final String key);

    boolean isCachedRecommendSheet(final long functionId);

    boolean isCachedRecommendSheetMusic(final long functionId);

    Flowable<List<MusicCustomSheetEntity>> getCustomSheetList(final long functionId);

    Flowable<List<MusicCustomSheetMusicEntity>> getCustomSheetMusicList(final long sheetId);

    Flowable<List<MusicCustomSheetMusicEntity>> searchCustomSheetMusicList(final long functionId,final String key);

    /**
     * This is the only method here declared to throw a checked Exception, so callers must handle
     * its failure.
     */
    void putUpdateCustomSheet(final long functionId, final long sheetId,String sheetName) throws Exception;

    boolean deleteCustomSheet(final long sheetId);

    boolean deleteCustomSheetMusic(final long id);

    MusicCustomSheetEntity getCustomSheetByName(final long functionId,String sheetName);

    MusicCustomSheetMusicEntity getSheetMusic(final long sheetId,final long musicId);

    void putCustomSheetMusic(MusicCustomSheetMusicEntity musicCustomSheetMusicEntity);
}
