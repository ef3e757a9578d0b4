/*
 * Turns parsed recommended music sheets into MusicRecommendSheetEntity objects, each with its list
 * of MusicRecommendSheetMusicEntity items. The list method calls the single-sheet method, which
 * calls transformMusic for the sheet's contents. The caller's module id is stamped on every sheet,
 * and each sheet's id is stamped on each of its items so that they link back to it.
 */
package com.landatix.data.net.music.mapper;

import com.landatix.data.db.bean.MusicRecommendSheetEntity;
import com.landatix.data.db.bean.MusicRecommendSheetMusicEntity;
import com.landatix.data.net.music.result.MusicRecommendSheetResult;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Marked for the app scope and given an injectable no-arg constructor, so the injector can supply
 * one shared instance. The mapper holds no state.
 */
@AppScope
public class RecommendSheetResultMapper {
    @Inject
    public RecommendSheetResultMapper() {
    }

    /**
     * Null input returns null rather than throwing, and the list method relies on this to skip
     * missing entries.
     */
    public MusicRecommendSheetEntity transform(MusicRecommendSheetResult.SheetResult recommendSheetResult,
                                               long moduleId) {
        if (recommendSheetResult == null) {
            return null;
        }
        MusicRecommendSheetEntity recommendSheet = new MusicRecommendSheetEntity();
        recommendSheet.setId(recommendSheetResult.getId());
        recommendSheet.setName(recommendSheetResult.getName());
        recommendSheet.setImg(recommendSheetResult.getImg());
        recommendSheet.setCount(recommendSheetResult.getCount());
        recommendSheet.setOrder(recommendSheetResult.getOrder());
        // The function id comes from the moduleId argument, not from the result.
        recommendSheet.setFunctionId(moduleId);
        // The sheet's own id is passed down so that every item records which sheet it belongs to.
        recommendSheet.setMusics(transformMusic(recommendSheetResult.getId(), recommendSheetResult.getResList()));
        return recommendSheet;
    }

    /**
     * Unlike the other list conversions here, null or empty contents give null rather than an
     * empty list, so a sheet's musics may be null.
     */
    private List<MusicRecommendSheetMusicEntity> transformMusic(long sheetId, List<MusicRecommendSheetResult.SheetContentResult> resList) {
        if (resList == null || resList.isEmpty()) {
            return null;
        }
        MusicRecommendSheetMusicEntity recommendSheetMusic;
        List<MusicRecommendSheetMusicEntity> musics = new ArrayList<>();
        for (MusicRecommendSheetResult.SheetContentResult sheetContentResult : resList) {
            recommendSheetMusic = new MusicRecommendSheetMusicEntity();
            recommendSheetMusic.setSheetId(sheetId);
            recommendSheetMusic.setFunctionResConnId(sheetContentResult.getFunctionResConnId());
            recommendSheetMusic.setResConnId(sheetContentResult.getResConnId());
            recommendSheetMusic.setFunctionId(sheetContentResult.getFunctionId());
            recommendSheetMusic.setSubFunctionId(sheetContentResult.getSubFunctionId());
            // The content's id is stored as resId and its resource URL as url, while the other
            // fields keep their names.
            recommendSheetMusic.setResId(sheetContentResult.getId());
            recommendSheetMusic.setName(sheetContentResult.getName());
            recommendSheetMusic.setImg(sheetContentResult.getImg());
            recommendSheetMusic.setUrl(sheetContentResult.getResUrl());
            recommendSheetMusic.setOrder(sheetContentResult.getOrder());
            recommendSheetMusic.setThemeId(sheetContentResult.getThemeId());
            recommendSheetMusic.setCategoryId(sheetContentResult.getCategoryId());
            recommendSheetMusic.setResType(sheetContentResult.getResType());
            recommendSheetMusic.setSubResType(sheetContentResult.getSubResType());
            recommendSheetMusic.setSize(sheetContentResult.getSize());
            recommendSheetMusic.setIsFree(sheetContentResult.getIsFree());
            musics.add(recommendSheetMusic);
        }
        return musics;
    }

    /**
     * For example, sheets [A, null, B] with moduleId 7 give two entities, A then B, both with
     * function id 7. Null or empty input gives an empty list.
     */
    public List<MusicRecommendSheetEntity> transform(List<MusicRecommendSheetResult.SheetResult> recommendSheetResults,
                                                     long moduleId) {
        List<MusicRecommendSheetEntity> recommendSheets = new ArrayList<>();
        MusicRecommendSheetEntity recommendSheet;
        if (recommendSheetResults != null && !recommendSheetResults.isEmpty()) {
            for (MusicRecommendSheetResult.SheetResult sheetResult : recommendSheetResults) {
                recommendSheet = this.transform(sheetResult, moduleId);
                if (recommendSheet != null) {
                    recommendSheets.add(recommendSheet);
                }
            }
        }
        return recommendSheets;
    }
}
