package com.landatix.data.cache.music;

import com.landatix.data.db.bean.MusicCustomSheetEntity;
import com.landatix.data.db.bean.MusicCustomSheetMusicEntity;
import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Recommended sheets are grouped by page and user-defined sheets by user, each with its own music
 * list.
 */
public interface MusicSheetCache {

    void putRecommendSheetList(final List<MusicRecommendSheetEntity> musicRecommendSheetEntityList);

    void putRecommendSheetMusicList(final List<MusicRecommendSheetMusicEntity> musicRecommendSheetMusicEntityList);

    void cleanRecommendSheet(final long pageId);

    void cleanRecommendSheetMusic(final long sheetId);

    Flowable<List<MusicRecommendSheetEntity>> getRecommendSheetList(final long sheetId);

    Flowable<List<MusicRecommendSheetMusicEntity>> getRecommendSheetMusicList(final long sheetId);

    /**
     * Searches by name within a single sheet rather than across all sheets.
     */
    Flowable<List<MusicRecommendSheetMusicEntity>> searchRecommendSheetMusicList(final long sheetId,final String name);

    boolean isCachedRecommendSheet(final long pageId);

    boolean isCachedRecommendSheetMusic(final long sheetId);

    Flowable<List<MusicCustomSheetEntity>> getCustomSheetList(final long userId);

    Flowable<List<MusicCustomSheetMusicEntity>> getCustomSheetMusicList(final long sheetId);

    Flowable<List<MusicCustomSheetMusicEntity>> searchCustomSheetMusicList(final long sheetId,final String name);

    /**
     * Declares a checked Exception, so callers must handle a failed create or update.
     */
    void putUpdateCustomSheet(final long sheetId, final long userId,String name) throws Exception;

    boolean deleteCustomSheet(final long sheetId);

    boolean deleteCustomSheetMusic(final long sheetId);

    MusicCustomSheetEntity getCustomSheetByName(final long userId,String sheetName);

    MusicCustomSheetMusicEntity getSheetMusic(final long musicId,final long sheetId);

    /**
     * Adds one music entry to a user-defined sheet.
     */
    void putCustomSheetMusic(MusicCustomSheetMusicEntity musicCustomSheetMusicEntity);
}
